/*
 * Opens a Dialog whose only content is a WebView pointed at the panel URL, with the game id and
 * user id added as query parameters.
 */
package com.m3839.sdk.achievement.ui;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.webkit.WebView;

import com.m3839.sdk.achievement.AchievementModel;
import com.m3839.sdk.common.CommonMananger;
import com.m3839.sdk.common.util.SharedDataUtil;

/** In-app achievement panel: a dialog whose WebView shows the server's panel page for this game and user. */
public final class AchievementPanelDialog {
    private Dialog dialog;

    public void show(Activity act) {
        WebView web = new WebView(act);
        // appendQueryParameter percent-encodes each value, so ids containing spaces or '&' cannot
        // break the query string.
        web.loadUrl(Uri.parse(AchievementModel.url("/panel")).buildUpon()
                .appendQueryParameter("gameId", CommonMananger.getInstance().getGameId())
                .appendQueryParameter("userId", SharedDataUtil.getUserId()).build().toString());
        // Each show creates a new WebView and Dialog and replaces the reference to any earlier
        // one.
        dialog = new Dialog(act);
        dialog.setContentView(web);
        dialog.show();
    }

    /**
     * Call this only after show, because dialog is null until show assigns it.
     */
    public void dismiss() {
        dialog.dismiss();
    }
}
