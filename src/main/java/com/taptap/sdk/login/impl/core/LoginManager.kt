/*
 * Central coordinator of the login module, built as a singleton from a Builder that must supply a
 * request builder, tracker, state manager, response handler and SDK options. Most public methods
 * forward straight to a LoginCoordinator made from those parts, so login, auth, responses, cancels
 * and failures all pass through it. initialize starts status-change observation on the
 * coordinator's state manager. logout clears the cached accounts, expires the account-domain
 * cookies and moves the state machine to logged out.
 */
package com.taptap.sdk.login.impl.core

import android.app.Activity
import android.content.Context
import android.webkit.CookieManager
import com.taptap.sdk.initializer.api.option.TapTapSdkOptions
import com.taptap.sdk.kit.internal.TapTapKit
import com.taptap.sdk.kit.internal.callback.TapTapCallback
import com.taptap.sdk.kit.internal.exception.TapTapException
import com.taptap.sdk.login.AccessToken
import com.taptap.sdk.login.TapFirstPartyLoginOptions
import com.taptap.sdk.login.TapTapAccount
import com.taptap.sdk.login.impl.LoginTracker
import com.taptap.sdk.login.impl.data.model.LoginRequest
import com.taptap.sdk.login.impl.data.model.LoginResponse
import com.taptap.sdk.login.impl.data.model.LoginTypes
import com.taptap.sdk.login.impl.statemachine.state.LoginStateManager
import com.taptap.sdk.login.impl.utils.WebViewUriProvider
import kotlinx.coroutines.CoroutineScope

/**
 * 总控中心
 * 负责整合和协调login内的相关组件 这里面都是必须实例
 */
class LoginManager private constructor(
    private val coordinator: LoginCoordinator,
    private val sdkOptions: TapTapSdkOptions,
) {

    /**
     * Every required builder part is checked here, and the first missing one throws
     * IllegalStateException naming it, so configure fails instead of producing a partial manager.
     */
    private constructor(builder: Builder) : this(
        coordinator = LoginCoordinator(
            requestBuilder = builder.requestBuilder
                ?: error("LoginRequestBuilder is not provided"),
            tracker = builder.tracker
                ?: error("LoginTracker is not provided"),
            stateManager = builder.stateManager
                ?: error("LoginStateManager is not provided"),
            responseHandler = builder.responseHandler
                ?: error("LoginResponseHandler is not provided"),
            scope = builder.scope
        ),
        sdkOptions = builder.sdkOptions ?: error("TapTapSdkOptions is not provided")
    )

    fun onActivityDestroy(request: LoginRequest?) {
        coordinator.onActivityDestroy(request)
    }

    fun auth(
        activity: Activity,
        scopes: Array<String>,
        callback: TapTapCallback<AccessToken>,
    ) {
        // Scopes arrive as an array and are turned into the list the coordinator takes.
        coordinator.auth(
            activity = activity,
            scopes = scopes.toList(),
            callback = callback
        )
    }

    fun getLoginType(activity: Activity): LoginTypes {
        return coordinator.getLoginType(activity)
    }

    fun handleLoginResponse(
        context: Context,
        request: LoginRequest?,
        response: LoginResponse?,
    ) {
        coordinator.handleLoginResponse(context, request, response)
    }

    fun initialize() {
        // Registers the coordinator's state manager with LoginStatusChangeManager; it is the same
        // state manager that logout later moves to logged out.
        LoginStatusChangeManager.startObserving(coordinator.stateManager)
    }

    fun login(
        activity: Activity,
        scopes: List<String>,
        options: TapFirstPartyLoginOptions,
        callback: TapTapCallback<TapTapAccount>,
    ) {
        coordinator.login(
            activity,
            scopes,
            options,
            callback
        )
    }

    fun logout() {
        // The cached account is cleared before the state change, so anything that reacts to the
        // logged-out state and reads storage finds no account.
        AccountManager.getInstance().clearCache()
        clearLoginDomainCookies()
        coordinator.stateManager.transitionToLoggedOut()
    }

    fun notifyCancel(request: LoginRequest?) {
        coordinator.notifyCancel(request)
    }

    fun notifyFail(request: LoginRequest?, error: TapTapException) {
        coordinator.notifyFail(request, error)
    }

    private fun clearLoginDomainCookies() {
        // 清理账号服务器域名的 Cookie
        val url = WebViewUriProvider.provide(TapTapKit.isRND(), sdkOptions.region)
        val cookieManager = CookieManager.getInstance()
        // getCookie gives every cookie for the URL as one "name=value; name2=value2" string, or
        // null when there are none, in which case nothing is done. Each item's trimmed name is
        // rewritten with an empty value and Max-Age=0, which expires it. For example, "a=1; b=2"
        // leads to "a=;Max-Age=0" and "b=;Max-Age=0" being set.
        cookieManager.getCookie(url)?.let { cookie ->
            val cookieItems = cookie.split(";")
            for (item in cookieItems) {
                val keyValue = item.split("=")
                for (value in keyValue) {
                    cookieManager.setCookie(url, "${keyValue[0].trim()}=;Max-Age=0")
                }
            }
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: LoginManager? = null

        @Volatile
        private var builderInstance: Builder? = null

        private fun applyBuilder(builder: Builder) {
            builderInstance = builder
        }

        private fun create(): LoginManager {
            val instance = LoginManager(checkNotNull(builderInstance) {
                "LoginManager is not configured, please call LoginManager.configure() first."
            })
            // The flag is set only after the constructor succeeds, so initialized() stays false
            // while configuration is missing or incomplete.
            _isInstanceInitialized = true
            return instance
        }

        fun configure(builder: Builder): LoginManager {
            applyBuilder(builder)
            return getInstance()
        }

        @JvmStatic
        fun getInstance(): LoginManager {
            // Same double-checked locking as AccountManager; calling this before configure throws
            // from checkNotNull in create.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: create().also { INSTANCE = it }
            }
        }

        @Volatile
        private var _isInstanceInitialized = false

        /**
         * 检查 LoginManager 实例是否已创建
         */
        fun initialized(): Boolean {
            // Reports whether the instance has been created, not whether initialize() has been
            // called.
            return _isInstanceInitialized
        }
    }

    /**
     * Collects the parts for LoginManager; each apply method returns the builder for chaining, and
     * every part except the scope starts as null and must be set before configure.
     */
    class Builder(val scope: CoroutineScope) {
        internal var requestBuilder: LoginRequestBuilder? = null
            private set
        internal var stateManager: LoginStateManager? = null
            private set
        internal var tracker: LoginTracker? = null
            private set
        internal var responseHandler: LoginResponseHandler? = null
            private set
        internal var sdkOptions: TapTapSdkOptions? = null
            private set

        fun applyRequestBuilder(requestBuilder: LoginRequestBuilder) = apply {
            this.requestBuilder = requestBuilder
        }

        fun applyStateManager(stateManager: LoginStateManager) = apply {
            this.stateManager = stateManager
        }

        fun applyTracker(tracker: LoginTracker) = apply {
            this.tracker = tracker
        }

        fun applyResponseHandler(responseHandler: LoginResponseHandler) = apply {
            this.responseHandler = responseHandler
        }

        fun applySdkOptions(sdkOptions: TapTapSdkOptions) = apply {
            this.sdkOptions = sdkOptions
        }
    }
}
