/*
 * Serializable model of a "CGPN" object holding a "login" string; both have defaults, so missing
 * keys decode to an empty version.
 */
package com.taptap.sdk.login.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CloudGameInitializeFinish(
    @SerialName("CGPN")
    val cgpn: CGPNData = CGPNData()
) {

    @Serializable
    data class CGPNData(
        @SerialName("login")
        val version: String = ""
    )
}
