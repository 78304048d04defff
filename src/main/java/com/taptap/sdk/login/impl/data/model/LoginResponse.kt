/*
 * Describes a login result decoded with kotlinx.serialization, where the JSON key state fills id
 * and error_message fills errorMessage.
 */
package com.taptap.sdk.login.impl.data.model

import com.taptap.sdk.login.AccessToken
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a payload that lacks any key still decodes.
 */
@Serializable
data class LoginResponse(
    @SerialName("state")
    val id: String = "",
    val token: AccessToken? = null,
    val code: String? = null,
    @SerialName("error_message")
    val errorMessage: String? = null,
    val cancel: Boolean = false,
    @SerialName("server_uri")
    val serverUri: String? = null,
)
