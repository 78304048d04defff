// Stand-in for the HYKB common SDK's LogUtils: writes to the Android log.
package com.m3839.sdk.common.util;

import android.util.Log;

public final class LogUtils {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
