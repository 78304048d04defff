/*
 * Produces a new LoginRequest on each call. It gets a random session id, a separate random OAuth
 * state, a new PKCE verifier with the S256 method, and a fixed redirect URI. The login type and
 * screen orientation are read from the activity at build time.
 */
package com.taptap.sdk.login.impl.core

import android.app.Activity
import android.content.res.Configuration
import com.taptap.sdk.initializer.api.option.TapTapSdkOptions
import com.taptap.sdk.login.impl.data.model.Actions
import com.taptap.sdk.login.impl.data.model.LoginRequest
import com.taptap.sdk.login.impl.data.model.LoginTypes
import com.taptap.sdk.login.impl.data.model.Orientation
import com.taptap.sdk.login.impl.utils.CodeUtil
import java.util.UUID
import org.json.JSONObject

/** Builds a fresh LoginRequest (new state, PKCE verifier and session) from the SDK options. */
class LoginRequestBuilder(private val options: TapTapSdkOptions) {

    /**
     * The login type depends on both the configured region, through Actions.from, and the
     * activity. build calls this same method.
     */
    fun loginType(activity: Activity): LoginTypes = LoginTypes.from(activity, Actions.from(options.region))

    fun build(activity: Activity, scopes: List<String>, isAuth: Boolean, preApproved: Boolean): LoginRequest {
        // The session id also goes into trackInfo. A session id "abc" gives trackInfo
        // {"session_id":"abc"}, which LoginTracker logs with each event.
        val sessionId = UUID.randomUUID().toString()
        // Any orientation other than landscape, including undefined, maps to PORTRAIT.
        val landscape = activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        return LoginRequest(
            clientId = options.clientId,
            state = UUID.randomUUID().toString(),
            scopes = scopes,
            codeVerifier = CodeUtil.generateCodeVerifier(),
            codeChallengeMethod = "S256",
            redirectUri = REDIRECT_URI,
            responseType = "code",
            regionType = options.region,
            loginType = loginType(activity).value,
            sessionId = sessionId,
            isAuth = isAuth,
            versionCode = SDK_VERSION,
            loginVersion = LOGIN_VERSION,
            info = null,
            trackInfo = JSONObject().put("session_id", sessionId).toString(),
            preApproved = preApproved,
            screenOrientation = (if (landscape) Orientation.LANDSCAPE else Orientation.PORTRAIT).code,
        )
    }

    companion object {
        /** The redirect URI that LoginResponseHandler also sends with the code exchange. */
        const val REDIRECT_URI = "tapoauth://authorize"
        /**
         * These are sent as the request's versionCode and loginVersion.
         */
        private const val SDK_VERSION = "1.0"
        private const val LOGIN_VERSION = "1.0"
    }
}
