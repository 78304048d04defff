// Stand-in for the HYKB common SDK's AppUtils: the installed HYKB app's version code.
package com.m3839.sdk.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppUtils {
    public static final String HYKB_PACKAGE = "com.m3839.hykb.app";

    /** The HYKB app's versionCode, or -1 when it is not installed. */
    public static int getHykbVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(HYKB_PACKAGE, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
