/*
 * Shows a fetched icon in the popup's AchievementImageView by turning the response string back
 * into bytes and decoding them into a Bitmap. Errors and undecodable bodies leave the view as it
 * was.
 */
package com.m3839.sdk.achievement;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.m3839.sdk.achievement.ui.AchievementImageView;
import com.m3839.sdk.common.http.listener.OnHttpRequestListener;
import com.m3839.sdk.common.util.LogUtils;

import java.nio.charset.StandardCharsets;

/** Puts a downloaded icon (body bytes as ISO-8859-1 text) into the popup's image view. */
public final class IconHttpListener implements OnHttpRequestListener {
    private final AchievementManager manager;
    private final AchievementImageView view;

    public IconHttpListener(AchievementManager manager, AchievementImageView view) {
        this.manager = manager;
        this.view = view;
    }

    @Override
    public void onResponseError(int errCode, String errMessage) {
        // Errors are only logged, so the image view keeps whatever it showed before.
        LogUtils.i(manager.TAG, "icon onResponseError code:" + errCode + ",msg:" + errMessage);
    }

    @Override
    public void onResponseSuccess(String rawResponse) {
        // ISO-8859-1 maps each char U+0000 to U+00FF to the byte of the same value, so the string
        // turns back into bytes one to one; any char above U+00FF becomes '?'.
        byte[] bytes = rawResponse.getBytes(StandardCharsets.ISO_8859_1);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // decodeByteArray returns null for bytes that are not a decodable image, and then nothing
        // is set.
        if (bitmap != null) view.setImageBitmap(bitmap);
    }
}
