/*
 * Wraps an Android PopupWindow in a builder whose setters record the size, layout, gravity, y
 * offset and cancel listener, while show() places the popup on the activity's decor view.
 * setContentView must run before findViewById, which searches only the inflated content. Each
 * show() schedules a main-thread task that dismisses the popup after SHOW_MS and then calls the
 * listener, which AchievementManager uses to chain queued popups.
 */
package com.m3839.sdk.achievement;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/** Achievement popup: shows a layout at a gravity and y offset, dismisses itself after SHOW_MS, then tells its listener. */
public final class AchievementPopup {
    public static final long SHOW_MS = 3000;
    private final Activity activity;
    private final PopupWindow popup;
    private View content;
    private int gravity;
    private int y;
    private OnCancelListener listener;

    public AchievementPopup(Activity activity) {
        this.activity = activity;
        this.popup = new PopupWindow(activity);
    }

    /** Wraps the popup to its content. */
    public AchievementPopup wrapContent() {
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public AchievementPopup setContentView(int layoutId) {
        content = LayoutInflater.from(activity).inflate(layoutId, null);
        popup.setContentView(content);
        return this;
    }

    public AchievementPopup setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public AchievementPopup setOffsetY(int y) {
        this.y = y;
        return this;
    }

    public AchievementPopup setOnCancelListener(OnCancelListener listener) {
        this.listener = listener;
        return this;
    }

    public View findViewById(int id) {
        return content.findViewById(id);
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void show() {
        // x is always 0. With LEFT|TOP gravity, y is the distance from the top, for example 60dp
        // converted to pixels by the manager.
        popup.showAtLocation(activity.getWindow().getDecorView(), gravity, 0, y);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            popup.dismiss();
            // The listener is read when the timer fires, so one cleared before then is not called.
            if (listener != null) listener.onCancel();
        }, SHOW_MS);
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
