package com.taptap.sdk.login.impl.statemachine.state

import com.taptap.sdk.kit.internal.callback.TapTapCallback
import com.taptap.sdk.kit.internal.exception.TapTapException
import com.taptap.sdk.login.AccessToken
import com.taptap.sdk.login.TapTapAccount
import com.taptap.sdk.login.impl.data.model.LoginRequest

/**
 * Login state sealed class
 *
 * Logout Flow:
 *   - From: Any state
 *   - To: LoggedOut
 *
 * Two Login Paths:
 *
 *   Path 1: Token-Only
 *     - Entry: AuthInProgress (transitionToAuthInProgress)
 *     - Processing: AuthInProgress → HandlingResponse(AuthInProgress) → Success/Failed/Cancelled
 *
 *   Path 2: Full Login
 *     - Entry: LoginInProgress (transitionToLoginInProgress)
 *     - Processing: LoginInProgress → HandlingResponse(LoginInProgress) → Success/Failed/Cancelled
 */
sealed class LoginState {
    /**
     * Idle and in-progress states report a null code; only the terminal states Success, Failed,
     * Cancelled and LoggedOut carry one, each a fixed distinct value.
     */
    abstract val sessionId: String?
    abstract val request: LoginRequest?
    abstract val callback: TapTapCallback<*>?

    abstract val code: Int?

    /**
     * Idle state - Initial state
     */
    object Idle : LoginState() {
        override val sessionId: String? = null
        override val request: LoginRequest? = null
        override val callback: TapTapCallback<*>? = null
        override val code: Int? = null
    }

    /**
     * Handling Response state - Wraps another state to indicate response processing
     * Composition pattern: holds the underlying state being processed
     */
    data class HandlingResponse(val delegate: LoginState) : LoginState() {
        /**
         * Session, request and callback are read through to the wrapped state on every access, so
         * they always match the state whose response is being handled.
         */
        override val sessionId: String? get() = delegate.sessionId
        override val request: LoginRequest? get() = delegate.request
        override val callback: TapTapCallback<*>? get() = delegate.callback
        /**
         * The code is not forwarded, so a wrapped state always reports null here.
         */
        override val code: Int? = null
    }

    /**
     * Auth in progress state (sending auth request only)
     */
    data class AuthInProgress(
        override val request: LoginRequest,
        override val sessionId: String,
        override val callback: TapTapCallback<AccessToken>
    ) : LoginState() {
        override val code: Int? = null
    }

    /**
     * Login in progress state (sending login request)
     */
    data class LoginInProgress(
        override val request: LoginRequest,
        override val sessionId: String,
        override val callback: TapTapCallback<TapTapAccount>
    ) : LoginState() {
        override val code: Int? = null
    }

    /**
     * Logged out state.
     */
    object LoggedOut : LoginState() {
        override val sessionId: String? = null
        override val request: LoginRequest? = null
        override val callback: TapTapCallback<*>? = null
        override val code: Int = 200004
    }

    /**
     * Success state.
     */
    data class Success(
        override val sessionId: String,
        override val request: LoginRequest
    ) : LoginState() {
        override val callback: TapTapCallback<*>? = null
        override val code: Int = 200001
    }

    /**
     * Failure state.
     */
    data class Failed(
        override val sessionId: String?,
        override val request: LoginRequest?,
        val exception: TapTapException
    ) : LoginState() {
        override val callback: TapTapCallback<*>? = null
        override val code: Int = 200002
    }

    /**
     * Cancelled state.
     */
    data class Cancelled(
        override val sessionId: String?,
        override val request: LoginRequest?
    ) : LoginState() {
        override val callback: TapTapCallback<*>? = null
        override val code: Int = 200003
    }

    /**
     * Looks through exactly one HandlingResponse layer. A wrapper around another wrapper returns
     * false.
     */
    fun isAuth(): Boolean {
        return this is AuthInProgress || (this is HandlingResponse && this.delegate is AuthInProgress)
    }

    fun isLogin(): Boolean {
        return this is LoginInProgress || (this is HandlingResponse && this.delegate is LoginInProgress)
    }

    /**
     * Only the Idle object qualifies; LoggedOut and the finished states return false.
     */
    fun isIdle(): Boolean {
        return this is Idle
    }
}
