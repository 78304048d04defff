// Stand-in for the TapTap core: tells the modules whether TapTapSdk.init has run.
package com.taptap.sdk.initializer.api.check

object TapSdkChecker {
    @Volatile
    internal var initialized = false

    @JvmStatic
    fun checkInitialize(): Boolean = initialized
}
