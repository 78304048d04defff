// Stand-in for the client app (com.taptap): the activity that answers the SDK's login action. Its user (named
// in userName) signs in at the account server (the URL in the system property taptap.account.url)
// for the request's client id, state and code challenge; it gives back RESULT_OK with the response
// bundle (state, code or error, and a server_uri carrying the user's name), or RESULT_CANCELED when
// the user backs out.
package com.taptap.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.taptap.sdk.initializer.api.model.RegionType
import com.taptap.sdk.login.impl.utils.WebViewUriProvider
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

class ClientAppActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val request = intent.getBundleExtra("com.taptap.sdk.request") ?: Bundle()
        val get = { key: String -> request.getString("com.taptap.sdk.request.$key").orEmpty() }
        val user = userName
        thread {
            val answer = AccountSignIn.authorize(
                get("client_id"), get("state"), request.getStringArray("com.taptap.sdk.request.permissions").orEmpty().toList(),
                get("redirect_uri"), get("response_type"), get("code_challenge"), get("code_challenge_method"),
            )
            val response = Bundle().apply {
                answer.getQueryParameter("state")?.let { putString("com.taptap.sdk.response.state", it) }
                answer.getQueryParameter("code")?.let { putString("com.taptap.sdk.response.code", it) }
                answer.getQueryParameter("error")?.let { putString("com.taptap.sdk.response.error", it) }
                putString("com.taptap.sdk.response.server_uri", AccountSignIn.serverUri(user))
            }
            runOnUiThread {
                if (!isFinishing) {
                    setResult(RESULT_OK, Intent().putExtra("com.taptap.sdk.response", response))
                    finish()
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        finish()
    }

    companion object {
        /** The user signed in to the app. */
        @Volatile
        var userName = "Player"
    }
}

/** The client app's and cloud service's sign-in at the account server: its authorize answer (the redirect URI with code and state, or error). */
internal object AccountSignIn {
    private val base get() = WebViewUriProvider.provide(false, RegionType.CN)

    fun authorize(
        clientId: String, state: String, scopes: List<String>, redirectUri: String,
        responseType: String, challenge: String, method: String,
    ): Uri {
        val url = Uri.parse("$base/oauth/authorize").buildUpon()
            .appendQueryParameter("client_id", clientId).appendQueryParameter("state", state)
            .appendQueryParameter("scope", scopes.joinToString(" ")).appendQueryParameter("redirect_uri", redirectUri)
            .appendQueryParameter("response_type", responseType).appendQueryParameter("code_challenge", challenge)
            .appendQueryParameter("code_challenge_method", method).build().toString()
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        try {
            return Uri.parse(connection.getHeaderField("Location") ?: "$redirectUri?error=server_error&state=$state")
        } finally {
            connection.disconnect()
        }
    }

    fun serverUri(user: String): String = Uri.parse(base).buildUpon().appendQueryParameter("name", user).build().toString()
}
