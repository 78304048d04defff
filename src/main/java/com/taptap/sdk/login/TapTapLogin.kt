/*
 * Simpler login facade: each member returns early when the SDK is not initialized, and otherwise
 * reads the stored account or forwards to LoginManager.
 */
package com.taptap.sdk.login

import android.app.Activity
import com.taptap.sdk.initializer.api.check.TapSdkChecker
import com.taptap.sdk.kit.internal.callback.TapTapCallback
import com.taptap.sdk.login.impl.core.LoginManager
import com.taptap.sdk.login.impl.storage.MigrationAccountStorage

object TapTapLogin {

    /**
     * 已登录的 TapAccount，如果没有则返回空
     */
    @JvmStatic
    val currentTapAccount: TapTapAccount?
        get() {
            if (!TapSdkChecker.checkInitialize()) {
                return null
            }
            // Reads straight from the migration storage that AccountManager also uses, so no token
            // refresh or network call happens here.
            return MigrationAccountStorage.getInstance().getAccount()
        }

    @JvmStatic
    fun loginWithScopes(activity: Activity, scopes: Array<String>, callback: TapTapCallback<TapTapAccount>) {
        // An uninitialized SDK makes this return silently, with no log and no callback.
        if (!TapSdkChecker.checkInitialize()) {
            return
        }
        // Options come from a builder with nothing applied, so the caller cannot pass first-party
        // settings through this method.
        LoginManager.getInstance().login(
            activity,
            scopes.toList(),
            TapFirstPartyLoginOptions.Builder().build(),
            callback
        )
    }

    @JvmStatic
    fun logout() {
        if (!TapSdkChecker.checkInitialize()) {
            return
        }
        LoginManager.getInstance().logout()
    }
}
