package com.taptap.sdk.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The account server's answer to a login: the profile and the SDK's own token, which later
 * refreshes the login.
 */
@Serializable
data class PrivateTapSdkAccount(
    @SerialName("open_id")
    val openId: String,
    @SerialName("union_id")
    val unionId: String = "",
    val name: String = "",
    val avatar: String = "",
    @SerialName("sdk_token")
    val sdkToken: AccessToken,
) {
    fun convertAsTapTapAccount() = TapTapAccount(openId, unionId, name, avatar, sdkToken)
}
