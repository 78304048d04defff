// Stand-in for the HYKB common SDK's ResourcesUtils: resource ids by name in the context's package.
package com.m3839.sdk.common.util;

import android.content.Context;

public final class ResourcesUtils {
    private static int find(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getLayoutId(Context context, String name) { return find(context, name, "layout"); }

    public static int getId(Context context, String name) { return find(context, name, "id"); }
}
