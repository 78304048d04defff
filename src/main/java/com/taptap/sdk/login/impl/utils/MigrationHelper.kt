/*
 * Decodes the legacy token JSON as an AccessToken and the legacy profile JSON as LegacyProfile,
 * both with the shared TapJson configuration, then joins them into one TapTapAccount. If either
 * string fails to decode, migrate throws and no account is built.
 */
package com.taptap.sdk.login.impl.utils

import com.taptap.sdk.kit.internal.json.TapJson
import com.taptap.sdk.login.AccessToken
import com.taptap.sdk.login.TapTapAccount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Builds an account from the legacy store's token JSON and profile JSON. */
internal object MigrationHelper {
    /**
     * Only openid is required here; unionid, name and avatar default to empty strings when absent.
     */
    @Serializable
    private class LegacyProfile(
        @SerialName("openid") val openId: String,
        @SerialName("unionid") val unionId: String = "",
        val name: String = "",
        val avatar: String = "",
    )

    fun migrate(legacyToken: String, legacyProfile: String): TapTapAccount {
        val token = TapJson.json.decodeFromString(AccessToken.serializer(), legacyToken)
        val profile = TapJson.json.decodeFromString(LegacyProfile.serializer(), legacyProfile)
        return TapTapAccount(profile.openId, profile.unionId, profile.name, profile.avatar, token)
    }
}
