/*
 * Turns a LoginRequest into the JSON authorize message sent during the cloud-game exchange, built
 * with kotlinx JSON builders. isPortrait picks which of the two Orientation values goes into the
 * message.
 */
package com.taptap.sdk.login.impl.utils

import com.taptap.sdk.login.impl.data.model.LoginRequest
import com.taptap.sdk.login.impl.data.model.Orientation
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import kotlinx.serialization.json.add

internal object AuthorizeUtils {
    /**
     * The cloud-game authorize message: {"type":"authorize","id":id,"data":{...}}, carrying the
     * request as the client app gets it (the code challenge, never the verifier).
     */
    fun generate(id: String, isPortrait: Boolean, request: LoginRequest): String = buildJsonObject {
        put("type", "authorize")
        put("id", id)
        putJsonObject("data") {
            put("client_id", request.clientId)
            put("state", request.state)
            // Permissions keep the order of request.scopes.
            putJsonArray("permissions") { request.scopes.forEach { add(it) } }
            put("sdk_version", request.versionCode)
            put("login_version", request.loginVersion)
            // Putting a null String writes JSON null, so info and track_info are present as null
            // rather than left out.
            put("info", request.info)
            put("track_info", request.trackInfo)
            put("response_type", request.responseType)
            put("redirect_uri", request.redirectUri)
            put("code_challenge", CodeUtil.getCodeChallenge(request.codeVerifier))
            put("code_challenge_method", request.codeChallengeMethod)
            // Only the orientation's value is sent, not its enum name.
            put("orientation", (if (isPortrait) Orientation.PORTRAIT else Orientation.LANDSCAPE).value)
        }
    }.toString()
}
