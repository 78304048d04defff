/*
 * Runs a login by handing the request to another app. It packs the request fields into a Bundle,
 * including the PKCE code challenge and an extra JSON string, and starts an activity for the
 * action tied to the request's region type. The host activity forwards onActivityResult here. The
 * result code and the response bundle then decide whether the callback gets success, cancel or
 * failure. The request is kept in the arguments and in saved state so a recreated fragment still
 * has it, and the external app is launched only on first creation.
 */
package com.taptap.sdk.login.impl.ui.fragment

import android.app.Activity
import android.app.Fragment
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taptap.sdk.kit.internal.TapLogger
import com.taptap.sdk.kit.internal.exception.TapTapException
import com.taptap.sdk.kit.internal.json.TapJson
import com.taptap.sdk.login.AccessToken
import com.taptap.sdk.login.R
import com.taptap.sdk.login.impl.data.model.Actions
import com.taptap.sdk.login.impl.data.model.LoginRequest
import com.taptap.sdk.login.impl.data.model.LoginResponse
import com.taptap.sdk.login.impl.ui.activity.TapTapLoginActivity
import com.taptap.sdk.login.impl.utils.CodeUtil
import kotlinx.serialization.serializer

class ClientLoginFragment : Fragment() {
    private var request: LoginRequest? = null
    /**
     * Set only through newInstance and held only in memory. Every use is null-safe, so with no
     * callback a result is dropped.
     */
    private var callback: TapFragmentLoginCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        request = arguments?.getParcelable(TapTapLoginActivity.EXTRAS_REQUEST)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activty_tap_login, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        request?.let {
            outState.putParcelable(TapTapLoginActivity.EXTRAS_REQUEST, it)
        }
    }

    /**
     * Takes the request from the arguments first and falls back to the saved instance state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        var savedRequest: LoginRequest? =
            arguments.getParcelable(TapTapLoginActivity.EXTRAS_REQUEST)
        if (savedRequest == null) {
            savedRequest = if (savedInstanceState != null) {
                savedInstanceState.getParcelable(TapTapLoginActivity.EXTRAS_REQUEST)
            } else {
                null
            }
        }
        request = savedRequest
        // On restore the external login has already been launched, so it is not started again. Its
        // result still arrives through the activity.
        if (savedInstanceState != null) {
            return
        }

        request?.let {
            val action = Actions.from(it.regionType)
            val intent = Intent(action.action)
            intent.putExtra(REQ_KEY_REQUEST, convertAsBundle(it))
            // The activity is started from the host activity, so the reply reaches
            // TapTapLoginActivity.onActivityResult, which forwards it here. REQUEST_CODE marks
            // this fragment's reply.
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    /**
     * These key strings are the contract with the receiving app. Only the challenge derived by
     * CodeUtil from codeVerifier is sent, never the verifier itself.
     */
    private fun convertAsBundle(request: LoginRequest) = Bundle().apply {
        putString("com.taptap.sdk.request.client_id", request.clientId)
        putString("com.taptap.sdk.request.state", request.state)
        putStringArray("com.taptap.sdk.request.permissions", request.scopes.toTypedArray())
        putString("com.taptap.sdk.request.sdk_version", request.versionCode)
        putString("com.taptap.sdk.request.info", request.info)
        putString("com.taptap.sdk.request.track_info", request.trackInfo)
        putString("com.taptap.sdk.request.extra", encodeExtra(request))
        putString("com.taptap.sdk.request.login_version", request.loginVersion)
        putString("com.taptap.sdk.request.response_type", request.responseType)
        putString("com.taptap.sdk.request.redirect_uri", request.redirectUri)
        putString("com.taptap.sdk.request.code_challenge", CodeUtil.getCodeChallenge(request.codeVerifier))
        putString("com.taptap.sdk.request.code_challenge_method", request.codeChallengeMethod)
    }

    private fun encodeExtra(request: LoginRequest): String? {
        // For example, preApproved = true encodes as {"preapproved":1}. If serialization throws,
        // the error is logged and the extra entry is stored as null.
        val extra = mapOf("preapproved" to if (request.preApproved) 1 else 0)
        return try {
            val format = TapJson.json
            format.encodeToString(format.serializersModule.serializer<Map<String, Int>>(), extra)
        } catch (e: Exception) {
            TapLogger.loge("TapJson", null, e)
            null
        }
    }

    /**
     * A bundle without a state yields null, and that null is still passed to onSuccess. A missing
     * code, error or server URI becomes an empty string, and a missing cancel flag becomes false.
     */
    private fun convertAsResponse(bundle: Bundle): LoginResponse? {
        val state = bundle.getString("com.taptap.sdk.response.state")
        if (state == null) {
            return null
        }

        return LoginResponse(
            id = state,
            token = convertAsAccessToken(bundle),
            code = bundle.getString("com.taptap.sdk.response.code", ""),
            errorMessage = bundle.getString("com.taptap.sdk.response.error", ""),
            cancel = bundle.getBoolean("com.taptap.sdk.response.cancel", false),
            serverUri = bundle.getString("com.taptap.sdk.response.server_uri", ""),
        )
    }

    private fun convertAsAccessToken(bundle: Bundle): AccessToken? {
        val json = bundle.getString("com.taptap.sdk.response.token")
        var token: AccessToken? = null
        // An empty token string is treated the same as a missing one.
        if (!json.isNullOrEmpty()) {
            token = try {
                val format = TapJson.json
                format.decodeFromString(format.serializersModule.serializer<AccessToken>(), json)
            } catch (e: Exception) {
                TapLogger.loge("TapJson", null, e)
                null
            }
        }
        // Fall back to the parcelable token when the JSON one is missing or unreadable
        return token ?: bundle.getParcelable("com.taptap.sdk.response.token.parcel")
    }

    /**
     * Results with any other request code are ignored. RESULT_OK without a response bundle counts
     * as a failure, and so does any result code besides OK and CANCELED.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val bundleExtra = data?.getBundleExtra(KEY_RESPONSE)
                    if (bundleExtra == null) {
                        callback?.onFail(TapTapException("Fail to login"))
                    } else {
                        callback?.onSuccess(
                            request,
                            convertAsResponse(bundleExtra)
                        )
                    }
                }
                Activity.RESULT_CANCELED -> {
                    callback?.onCancel(request)
                }
                else -> {
                    callback?.onFail(TapTapException("Fail to login"))
                }
            }
        }
    }

    companion object {
        // 请求参数
        private const val REQ_KEY_REQUEST = "com.taptap.sdk.request"

        // 返回结果
        private const val KEY_RESPONSE = "com.taptap.sdk.response"

        /**
         * The same value is used when launching and when matching the reply in onActivityResult.
         */
        private const val REQUEST_CODE = 10

        /**
         * Stores the request in the arguments so it survives recreation. The callback is only set
         * on this instance.
         */
        fun newInstance(request: LoginRequest, callback: TapFragmentLoginCallback?) =
            ClientLoginFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(TapTapLoginActivity.EXTRAS_REQUEST, request)
                }
                this.callback = callback
            }
    }
}
