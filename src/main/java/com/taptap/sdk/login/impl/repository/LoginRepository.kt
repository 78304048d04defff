/*
 * Trades credentials at the account server's /oauth/token endpoint for a PrivateTapSdkAccount.
 * loginWithCode sends an authorization code together with its PKCE verifier, and loginByToken
 * resends the SDK token of the account already stored. Both go through post, which builds a
 * form-encoded body, runs the request on the IO dispatcher and decodes either the account or the
 * server's error answer. Nothing here stores the account it returns.
 */
package com.taptap.sdk.login.impl.repository

import com.taptap.sdk.common.network.throwable.ApiErr
import com.taptap.sdk.common.network.throwable.TapNetworkException
import com.taptap.sdk.initializer.api.option.TapTapSdkOptions
import com.taptap.sdk.kit.internal.TapTapKit
import com.taptap.sdk.kit.internal.exception.TapTapException
import com.taptap.sdk.kit.internal.json.TapJson
import com.taptap.sdk.login.PrivateTapSdkAccount
import com.taptap.sdk.login.impl.core.AccountManager
import com.taptap.sdk.login.impl.utils.WebViewUriProvider
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** The account server's token endpoint: a login by authorization code, or by the stored SDK token. */
class LoginRepository(private val options: TapTapSdkOptions) {

    /**
     * A null codeVerifier or sessionId is dropped from the form rather than sent empty.
     */
    suspend fun loginWithCode(
        code: String,
        codeVerifier: String?,
        redirectUri: String,
        sessionId: String?,
        platform: String,
    ): PrivateTapSdkAccount = post(
        "grant_type" to "authorization_code", "code" to code, "code_verifier" to codeVerifier,
        "redirect_uri" to redirectUri, "session_id" to sessionId, "platform" to platform,
    )

    suspend fun loginByToken(): PrivateTapSdkAccount {
        // With no stored private account or no sdkToken on it, this throws before any network call
        // is made.
        val token = AccountManager.getInstance().getPrivateTapSdkAccount()?.sdkToken
            ?: throw TapTapException("No stored login")
        return post("grant_type" to "sdk_token", "token" to token.token)
    }

    /** A server error answer {"error": ...} becomes a TapNetworkException; I/O errors pass as they are. */
    private suspend fun post(vararg params: Pair<String, String?>): PrivateTapSdkAccount = withContext(Dispatchers.IO) {
        // Uses the same base URL as WebLoginFragment's authorize page, so both ends talk to one
        // server.
        val url = WebViewUriProvider.provide(TapTapKit.isRND(), options.region) + "/oauth/token"
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            // client_id is always added last, pairs with a null value are dropped, and each value
            // is URL-encoded as UTF-8 while the keys are not. For example, ("code" to "a b") and
            // ("session_id" to null) become "code=a+b&client_id=<id>".
            val form = (params.toList() + ("client_id" to options.clientId)).filter { it.second != null }
                .joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }
            connection.outputStream.use { it.write(form.toByteArray()) }
            // Any 2xx status counts as success; any other status is read from errorStream and must
            // parse as a JSON object, or the parse itself throws instead of a TapNetworkException.
            val ok = connection.responseCode in 200..299
            val body = (if (ok) connection.inputStream else connection.errorStream).bufferedReader().use { it.readText() }
            if (ok) {
                TapJson.json.decodeFromString(PrivateTapSdkAccount.serializer(), body)
            } else {
                val error = TapJson.json.parseToJsonElement(body).jsonObject
                throw TapNetworkException(
                    TapNetworkException.Err(
                        ApiErr.from(error["error"]?.jsonPrimitive?.content),
                        error["error_description"]?.jsonPrimitive?.content,
                    )
                )
            }
        } finally {
            // Runs in finally, so the connection is released after a success, an error answer or a
            // thrown exception.
            connection.disconnect()
        }
    }
}
