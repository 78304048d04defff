package com.taptap.sdk.login.impl.statemachine.state

import com.taptap.sdk.kit.internal.exception.TapTapException
import com.taptap.sdk.login.impl.data.model.LoginRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Login state manager
 *
 * Manages state transitions for the login state machine.
 * Each transition method represents a state change in the overall login flow.
 */
class LoginStateManager {

    /**
     * Starts at Idle. StateFlow drops assignments equal to the current value, so setting LoggedOut
     * again, or an equal data-class state, emits nothing to collectors.
     */
    private val _stateFlow = MutableStateFlow<LoginState>(LoginState.Idle)

    /**
     * Current state flow
     */
    val stateFlow: StateFlow<LoginState> = _stateFlow.asStateFlow()

    /**
     * Current state value
     */
    val currentState: LoginState
        get() = _stateFlow.value

    /**
     * Check no request is in progress
     * @throws TapTapException if Login or Auth is in progress
     */
    fun checkNoRequestInProgress() {
        // A wrapped response counts as in progress whatever it wraps. Idle, LoggedOut and the
        // finished states all allow a new request.
        val isRequestInProgress = when (currentState) {
            is LoginState.LoginInProgress,
            is LoginState.AuthInProgress -> true
            is LoginState.HandlingResponse -> true
            else -> false
        }

        if (isRequestInProgress) {
            throw TapTapException(
                "Another login request is in progress"
            )
        }
    }

    /**
     * Transition to Auth In Progress state
     */
    fun transitionToAuthInProgress(
        newState: LoginState.AuthInProgress
    ) {
        // Replaces any state unconditionally; the running-request check is done only by
        // checkNoRequestInProgress.
        _stateFlow.value = newState
    }

    /**
     * Transition to Login In Progress state.
     */
    fun transitionToLoginInProgress(
        newState: LoginState.LoginInProgress
    ) {
        _stateFlow.value = newState
    }

    /**
     * Transition to Handling Response state
     * Wraps the current state to indicate response is being processed
     */
    fun transitionToHandlingResponse() {
        // Wraps whatever is current, including Idle or a finished state. A second call nests
        // wrappers, after which isAuth and isLogin return false.
        _stateFlow.value = LoginState.HandlingResponse(currentState)
    }

    /**
     * Transition to Login Success state
     */
    fun transitionToSuccess(
        request: LoginRequest
    ) {
        // The session id comes from the request here, whereas Failed and Cancelled copy it from
        // the current state.
        _stateFlow.value = LoginState.Success(
            sessionId = request.sessionId,
            request = request
        )
    }

    /**
     * Transition to Failure state
     */
    fun transitionToFailed(
        request: LoginRequest,
        exception: TapTapException
    ) {
        // The session id is taken from the state being left. It is
        // null when that state was Idle or LoggedOut.
        _stateFlow.value = LoginState.Failed(
            sessionId = currentState.sessionId,
            request = request,
            exception = exception
        )
    }

    /**
     * Transition to Cancelled state
     */
    fun transitionToCancelled(
        request: LoginRequest
    ) {
        _stateFlow.value = LoginState.Cancelled(
            sessionId = currentState.sessionId,
            request = request
        )
    }

    /**
     * Transition to Logged Out state.
     */
    fun transitionToLoggedOut() {
        _stateFlow.value = LoginState.LoggedOut
    }
}
