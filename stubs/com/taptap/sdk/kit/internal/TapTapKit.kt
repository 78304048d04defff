// Stand-in for the SDK core (com.taptap.sdk): the kit holding what init was given, and the logger.
package com.taptap.sdk.kit.internal

import android.content.Context
import android.util.Log
import com.taptap.sdk.initializer.api.option.TapTapSdkOptions

object TapTapKit {
    lateinit var context: Context
    lateinit var options: TapTapSdkOptions

    /** The research (test) environment; this stand-in serves the release one only. */
    fun isRND(): Boolean = false
}

object TapLogger {
    fun logd(tag: String, message: String?) {
        Log.d(tag, message.orEmpty())
    }

    fun logw(tag: String, message: String?) {
        Log.w(tag, message.orEmpty())
    }

    fun loge(tag: String, message: String? = null, throwable: Throwable? = null) {
        Log.e(tag, message.orEmpty(), throwable)
    }
}
