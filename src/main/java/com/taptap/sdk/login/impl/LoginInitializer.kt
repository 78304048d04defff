/*
 * Wires the login module together at SDK init. One main-thread CoroutineScope is shared by both
 * managers. It uses a SupervisorJob, so a failing child does not cancel the others. One
 * LoginRepository is likewise shared by AccountManager and LoginResponseHandler. Both managers are
 * configured before either one's initialize runs.
 */
package com.taptap.sdk.login.impl

import android.content.Context
import com.taptap.sdk.initializer.api.InitializerService
import com.taptap.sdk.initializer.api.option.TapTapSdkOptions
import com.taptap.sdk.login.impl.core.AccountManager
import com.taptap.sdk.login.impl.core.LoginManager
import com.taptap.sdk.login.impl.core.LoginRequestBuilder
import com.taptap.sdk.login.impl.core.LoginResponseHandler
import com.taptap.sdk.login.impl.repository.LoginRepository
import com.taptap.sdk.login.impl.statemachine.state.LoginStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The login module's own initializer, run by the core's init. */
class LoginInitializer : InitializerService {
    override fun init(context: Context, options: TapTapSdkOptions) {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        val repository = LoginRepository(options)
        // AccountManager has to be configured first, because the LoginResponseHandler built below
        // takes this configured instance.
        val accountManager = AccountManager.configure(AccountManager.Builder(scope).applyRepository(repository))
        val loginManager = LoginManager.configure(
            LoginManager.Builder(scope)
                .applyRequestBuilder(LoginRequestBuilder(options))
                .applyStateManager(LoginStateManager())
                .applyTracker(LoginTracker)
                .applyResponseHandler(LoginResponseHandler(repository, accountManager))
                .applySdkOptions(options)
        )
        accountManager.initialize()
        loginManager.initialize()
    }
}
