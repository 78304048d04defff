/*
 * Public entry point for first-party login: it checks that the SDK was initialized and then hands
 * the work to the LoginManager singleton, which owns the login flow.
 */
package com.taptap.sdk.login

import android.app.Activity
import com.taptap.sdk.initializer.api.check.TapSdkChecker
import com.taptap.sdk.kit.internal.TapLogger
import com.taptap.sdk.kit.internal.callback.TapTapCallback
import com.taptap.sdk.login.impl.core.LoginManager
import com.taptap.sdk.login.impl.data.model.LoginTypes

object TapTapFirstPartyLogin {
    private const val TAG = "TapTapFirstPartyLogin"

    /**
     * Unlike login, this skips the initialization check, so it throws from
     * LoginManager.getInstance if LoginManager was never configured.
     */
    @JvmStatic
    fun getLoginType(activity: Activity): LoginTypes {
        return LoginManager.getInstance().getLoginType(activity)
    }

    @JvmStatic
    fun login(
        scopes: Array<String>,
        activity: Activity,
        firstPartyLoginOptions: TapFirstPartyLoginOptions,
        callback: TapTapCallback<TapTapAccount>,
    ) {
        // When the SDK is not initialized, the callback is never invoked and the caller only gets
        // the error log.
        if (!TapSdkChecker.checkInitialize()) {
            TapLogger.loge(TAG, "LoginManager not initialized")
            return
        }
        LoginManager.getInstance().login(
            activity,
            scopes.toList(),
            firstPartyLoginOptions,
            callback,
        )
    }
}
