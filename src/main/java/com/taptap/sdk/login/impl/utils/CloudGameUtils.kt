package com.taptap.sdk.login.impl.utils

import android.content.Context
import android.content.Intent

internal object CloudGameUtils {
    /** True when the cloud-game daemon service that CloudGameFragment binds can be resolved. */
    fun isCloudGame(context: Context): Boolean {
        val intent = Intent("com.cloud.taptap.gaming.daemon").setPackage("com.cloud.taptap.gaming")
        return context.packageManager.queryIntentServices(intent, 0).isNotEmpty()
    }
}
