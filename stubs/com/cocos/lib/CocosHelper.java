// Stand-in for the Cocos engine's CocosHelper: the game thread is the main looper here.
package com.cocos.lib;

import android.os.Handler;
import android.os.Looper;

public final class CocosHelper {
    public static void runOnGameThreadAtForeground(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
