// Stand-in for the HYKB common SDK's AbstractManager: the activity a manager works for and its log tag.
package com.m3839.sdk.common.base;

import android.app.Activity;

public abstract class AbstractManager {
    public final String TAG = getClass().getSimpleName();
    public Activity activity;

    /** Without an activity, or once it is finishing, results are no longer wanted. */
    public boolean isFinishing() {
        return activity == null || activity.isFinishing();
    }
}
