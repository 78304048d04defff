// Stand-in for the Cocos engine's script bridge: each script is written to the log under TAG.
package com.cocos.lib;

import android.util.Log;

public final class CocosJavascriptJavaBridge {
    public static final String TAG = "CocosJS";

    public static void evalString(String script) {
        Log.d(TAG, script);
    }
}
