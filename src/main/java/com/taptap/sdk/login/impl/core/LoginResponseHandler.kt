/*
 * Turns a login response into a Result by first rejecting responses whose id differs from the
 * request state, then mapping cancellation and error messages, and otherwise exchanging the
 * authorization code through the repository for an account and SDK token. Only requests whose
 * isAuth is false save the account through the account manager and may show a toast. Errors thrown
 * during the code exchange are logged and returned as Failed instead of propagating.
 */
package com.taptap.sdk.login.impl.core

import android.content.Context
import android.net.Uri
import com.taptap.sdk.kit.internal.TapLogger
import com.taptap.sdk.kit.internal.exception.TapTapException
import com.taptap.sdk.login.AccessToken
import com.taptap.sdk.login.R
import com.taptap.sdk.login.TapTapAccount
import com.taptap.sdk.login.impl.LoginTracker
import com.taptap.sdk.login.impl.data.model.LoginRequest
import com.taptap.sdk.login.impl.data.model.LoginResponse
import com.taptap.sdk.login.impl.repository.LoginRepository
import com.taptap.sdk.login.impl.utils.LoginToastHelper

class LoginResponseHandler(
    private val repository: LoginRepository,
    private val accountManager: AccountManager,
) {

    suspend fun handleResponse(
        context: Context,
        request: LoginRequest,
        response: LoginResponse,
    ): Result {
        return when {
            // This check comes first, so a mismatched response fails even if it also reports
            // cancel or an error.
            request.state != response.id -> {
                Result.Failed(TapTapException("State mismatch"))
            }

            response.cancel -> {
                Result.Cancelled
            }

            !response.errorMessage.isNullOrEmpty() -> {
                // Only the exact "access_denied" value counts as cancellation; any other non-empty
                // message becomes a generic failure.
                if (response.errorMessage == ERROR_ACCESS_DENIED) {
                    Result.Cancelled
                } else {
                    Result.Failed(TapTapException("Fail to login"))
                }
            }

            else -> {
                // Tracking runs before the code is checked, so it is recorded even when the
                // response then fails for lacking a code.
                LoginTracker.trackAuthCode(request.trackInfo)
                response.code?.let {
                    handleCode(
                        context,
                        it,
                        request.codeVerifier,
                        response.serverUri,
                        request.sessionId,
                        request.isAuth,
                    )
                } ?: run {
                    TapLogger.loge(TAG, "No code in response")
                    Result.Failed(TapTapException("No authorization code"))
                }
            }
        }
    }

    private suspend fun handleCode(
        context: Context,
        code: String,
        codeVerifier: String?,
        serverUri: String?,
        sessionId: String?,
        isAuth: Boolean,
    ): Result {
        // Catching Throwable turns any repository or conversion error into Failed.
        return try {
            val response =
                repository.loginWithCode(code, codeVerifier, LoginRequestBuilder.REDIRECT_URI, sessionId, "tapsdk")
            val account = response.convertAsTapTapAccount()

            // Auth-only requests don't persist the account
            if (!isAuth) {
                // The order is saveAccount, then savePrivateTapSdkAccount, then the toast; if a
                // save throws, the catch below returns Failed and no toast is shown.
                accountManager.saveAccount(account)
                accountManager.savePrivateTapSdkAccount(response)
                showLoginSuccessToast(context, serverUri)
            }
            Result.Success(account, response.sdkToken)
        } catch (e: Throwable) {
            TapLogger.loge(TAG, "Failed to exchange code for token", e)
            Result.Failed(TapTapException("Failed to login"))
        }
    }

    private fun showLoginSuccessToast(context: Context, serverUri: String?) {
        serverUri?.let {
            try {
                // For a server URI ending in "?name=abc", the tip is formatted with "abc"; without
                // a name parameter nothing is shown.
                val uri = Uri.parse(it)
                val name = uri.getQueryParameter("name")
                if (name != null) {
                    LoginToastHelper.showToast(
                        context.applicationContext,
                        context.resources.getString(R.string.login_account_logged_tip, name)
                    )
                }
            } catch (e: Throwable) {
                // Toast errors are only logged, so they never change the login result.
                TapLogger.logw(TAG, "Failed to parse server uri for toast")
            }
        }
    }

    companion object {
        private const val TAG = "LoginResponseHandler"
        private const val ERROR_ACCESS_DENIED = "access_denied"
    }

    /**
     * Success carries the converted account and the response's sdkToken; Cancelled is a singleton.
     */
    sealed class Result {
        data class Success(
            val account: TapTapAccount,
            val sdkToken: AccessToken,
        ) : Result()

        data class Failed(val exception: TapTapException) : Result()
        object Cancelled : Result()
    }
}
