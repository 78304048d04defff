/*
 * Logs each login state that carries a result code, together with its session id, by collecting
 * the state manager's stateFlow on the main thread.
 */
package com.taptap.sdk.login.impl.core

import com.taptap.sdk.kit.internal.TapLogger
import com.taptap.sdk.login.impl.statemachine.state.LoginStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Forwards the login state's result codes (success, failed, cancelled, logged out) to the log. */
object LoginStatusChangeManager {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var job: Job? = null

    @Synchronized
    fun startObserving(stateManager: LoginStateManager) {
        // Cancelling the earlier job stops a repeat call from leaving two collectors that log each
        // change twice. @Synchronized keeps concurrent calls from both launching one.
        job?.cancel()
        job = scope.launch {
            stateManager.stateFlow.collect { state ->
                state.code?.let { TapLogger.logd("LoginStatusChange", "$it ${state.sessionId}") }
            }
        }
    }
}
