// Stand-in for the HYKB common SDK's SharedDataUtil: the signed-in user, kept in shared preferences
// (written by the sign-in stand-in, read through CommonMananger's context).
package com.m3839.sdk.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.m3839.sdk.common.CommonMananger;

public final class SharedDataUtil {
    public static final String FILE = "hykb_user", USER_ID = "userId", STATE = "state";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void setUser(Context context, String userId, String state) {
        prefs(context).edit().putString(USER_ID, userId).putString(STATE, state).apply();
    }

    public static String getUserState() { return prefs(CommonMananger.getInstance().getContext()).getString(STATE, ""); }

    public static String getUserId() { return prefs(CommonMananger.getInstance().getContext()).getString(USER_ID, ""); }
}
