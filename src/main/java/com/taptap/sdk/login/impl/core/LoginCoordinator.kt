/*
 * Drives the login and auth flows. Each call builds a request, records an in-progress state that
 * holds it and the callback, and starts the login activity. Later, handleLoginResponse,
 * notifyCancel or notifyFail closes that state. Failed and cancelled outcomes go through finish,
 * and success is handled inline.
 */
package com.taptap.sdk.login.impl.core

import android.app.Activity
import android.content.Context
import com.taptap.sdk.initializer.api.check.TapSdkChecker
import com.taptap.sdk.kit.internal.callback.TapTapCallback
import com.taptap.sdk.kit.internal.exception.TapTapException
import com.taptap.sdk.login.AccessToken
import com.taptap.sdk.login.TapFirstPartyLoginOptions
import com.taptap.sdk.login.TapTapAccount
import com.taptap.sdk.login.impl.LoginTracker
import com.taptap.sdk.login.impl.data.model.LoginRequest
import com.taptap.sdk.login.impl.data.model.LoginResponse
import com.taptap.sdk.login.impl.data.model.LoginTypes
import com.taptap.sdk.login.impl.statemachine.state.LoginState
import com.taptap.sdk.login.impl.statemachine.state.LoginStateManager
import com.taptap.sdk.login.impl.ui.activity.TapTapLoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs one login or auth at a time: the in-progress state holds the request and the caller's
 * callback until the login activity answers, and the callback gets the outcome on the scope's
 * (main) thread.
 */
class LoginCoordinator(
    private val requestBuilder: LoginRequestBuilder,
    private val tracker: LoginTracker,
    val stateManager: LoginStateManager,
    private val responseHandler: LoginResponseHandler,
    private val scope: CoroutineScope,
) {

    fun login(
        activity: Activity,
        scopes: List<String>,
        options: TapFirstPartyLoginOptions,
        callback: TapTapCallback<TapTapAccount>,
    ) {
        // newRequest has already called callback.onFail when it returns null, so returning here
        // leaves the state manager untouched.
        val request = newRequest(activity, scopes, false, options.preApproved, callback) ?: return
        // The state is set before the activity starts, because handleLoginResponse rejects any
        // response unless the state is LoginInProgress or AuthInProgress.
        stateManager.transitionToLoginInProgress(LoginState.LoginInProgress(request, request.sessionId, callback))
        start(activity, request)
    }

    fun auth(activity: Activity, scopes: List<String>, callback: TapTapCallback<AccessToken>) {
        // Auth builds its request with isAuth true, and preApproved is always false for it.
        val request = newRequest(activity, scopes, true, false, callback) ?: return
        stateManager.transitionToAuthInProgress(LoginState.AuthInProgress(request, request.sessionId, callback))
        start(activity, request)
    }

    fun getLoginType(activity: Activity): LoginTypes = requestBuilder.loginType(activity)

    private fun newRequest(
        activity: Activity,
        scopes: List<String>,
        isAuth: Boolean,
        preApproved: Boolean,
        callback: TapTapCallback<*>,
    ): LoginRequest? = try {
        // Only TapTapException is caught and handed to the callback. Any other exception from
        // these calls reaches the caller of login or auth.
        if (!TapSdkChecker.checkInitialize()) throw TapTapException("TapTap SDK is not initialized")
        stateManager.checkNoRequestInProgress()
        requestBuilder.build(activity, scopes, isAuth, preApproved)
    } catch (e: TapTapException) {
        callback.onFail(e)
        null
    }

    private fun start(activity: Activity, request: LoginRequest) {
        tracker.track("login_start", request.trackInfo)
        TapTapLoginActivity.startLoginActivity(activity, request)
    }

    fun handleLoginResponse(context: Context, request: LoginRequest?, response: LoginResponse?) {
        // The state is captured before the transition below, so its held callback stays reachable
        // after the state leaves in-progress.
        val state = stateManager.currentState
        // If no flow is open, notifyFail finds no in-progress state and does nothing. In that case
        // no callback runs.
        if (request == null || response == null || !(state is LoginState.LoginInProgress || state is LoginState.AuthInProgress)) {
            notifyFail(request, TapTapException("No login response"))
            return
        }
        // Once the state leaves in-progress before the launch, a second response or a cancel from
        // onActivityDestroy that arrives meanwhile is ignored.
        stateManager.transitionToHandlingResponse()
        scope.launch {
            when (val result = responseHandler.handleResponse(context, request, response)) {
                is LoginResponseHandler.Result.Success -> {
                    stateManager.transitionToSuccess(request)
                    tracker.track("login_success", request.trackInfo)
                    // The success value depends on the flow: login callbacks get the account and
                    // auth callbacks get the sdkToken.
                    when (state) {
                        is LoginState.LoginInProgress -> state.callback.onSuccess(result.account)
                        is LoginState.AuthInProgress -> state.callback.onSuccess(result.sdkToken)
                        else -> {}
                    }
                }
                is LoginResponseHandler.Result.Failed -> finish(state, request, result.exception)
                // Cancelled is a single object, so it is matched by value rather than with is.
                LoginResponseHandler.Result.Cancelled -> finish(state, request, null)
            }
        }
    }

    /** A destroyed login activity that never answered counts as a cancel. */
    fun onActivityDestroy(request: LoginRequest?) = notifyCancel(request)

    fun notifyCancel(request: LoginRequest?) = finishInProgress(request, null)

    fun notifyFail(request: LoginRequest?, error: TapTapException) = finishInProgress(request, error)

    private fun finishInProgress(request: LoginRequest?, error: TapTapException?) {
        val state = stateManager.currentState
        if (state is LoginState.LoginInProgress || state is LoginState.AuthInProgress) {
            // A null request falls back to the one held in the state. The !! throws if the state
            // holds none either.
            finish(state, request ?: state.request!!, error)
        }
    }

    /** Ends the login as cancelled (no error) or failed, and tells the held callback. */
    private fun finish(state: LoginState, request: LoginRequest, error: TapTapException?) {
        // A null error means cancel. Any non-null error means failure.
        if (error == null) {
            stateManager.transitionToCancelled(request)
            tracker.track("login_cancel", request.trackInfo)
            state.callback?.onCancel()
        } else {
            stateManager.transitionToFailed(request, error)
            tracker.track("login_fail", request.trackInfo)
            state.callback?.onFail(error)
        }
    }
}
