// Stand-in for the HYKB common SDK's ScreenUtils: dp to pixels.
package com.m3839.sdk.common.util;

import android.content.Context;

public final class ScreenUtils {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
