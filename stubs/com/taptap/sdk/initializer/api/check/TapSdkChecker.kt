// Stand-in for the SDK core (com.taptap.sdk): tells the modules whether SdkInitializer.init has run.
package com.taptap.sdk.initializer.api.check

object TapSdkChecker {
    @Volatile
    internal var initialized = false

    @JvmStatic
    fun checkInitialize(): Boolean = initialized
}
