package com.taptap.sdk.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The signed-in TapTap user as the game sees it: its app-scoped openId, the cross-app unionId,
 * the profile and the access token.
 */
@Serializable
data class TapTapAccount(
    @SerialName("open_id")
    val openId: String,
    @SerialName("union_id")
    val unionId: String = "",
    val name: String = "",
    val avatar: String = "",
    @SerialName("access_token")
    val accessToken: AccessToken,
)
