package com.taptap.sdk.login.impl.utils

import com.taptap.sdk.initializer.api.model.RegionType

/**
 * The account server's base URL. This build takes it from the system property taptap.account.url,
 * for every region and environment.
 */
object WebViewUriProvider {
    const val PROPERTY = "taptap.account.url"

    @Suppress("UNUSED_PARAMETER")
    fun provide(isRND: Boolean, region: RegionType): String =
        System.getProperty(PROPERTY) ?: error("$PROPERTY is not set")
}
