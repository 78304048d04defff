package com.taptap.sdk.login.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One message of the cloud-game exchange: {"type":..,"id":..,"data":..}.
 */
@Serializable
internal data class CloudMessage<T>(
    val type: String,
    val id: String,
    val data: T?,
) {
    /** The initialize data: {"package":..,"info":..,"track_info":..,"cgpn":["1.0"]}. */
    @Serializable
    data class Config(
        @SerialName("package")
        val packageName: String,
        val info: String,
        @SerialName("track_info")
        val trackInfo: String,
        val cgpn: CGPNData,
    ) {
        /** The login versions the SDK supports, written as a plain JSON array. */
        @Serializable
        @JvmInline
        value class CGPNData(val versions: List<String>)
    }
}
