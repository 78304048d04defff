package com.cocos.game;

import android.app.Activity;
import android.os.Bundle;

/** The game's launcher: hands itself to the bridge and starts the SDK. */
public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HYKBBridge.act = this;
        HYKBBridge.initSDK();
    }
}
