package com.taptap.sdk.login.impl

import com.taptap.sdk.kit.internal.TapLogger

/** Records the steps of a login, with the request's trackInfo, in the log. */
object LoginTracker {
    private const val TAG = "LoginTracker"

    fun track(event: String, trackInfo: String?) {
        TapLogger.logd(TAG, "$event $trackInfo")
    }

    fun trackAuthCode(trackInfo: String?) = track("auth_code", trackInfo)
}
