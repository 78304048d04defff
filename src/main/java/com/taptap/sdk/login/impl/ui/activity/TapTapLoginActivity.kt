/*
 * Runs one login in a full-screen activity. It reads a LoginRequest from the launch intent, asks
 * the fragment provider for a fragment that matches the request, and places that fragment over the
 * content view under a fixed tag. The fragment reports back through the callback object. The
 * callback forwards success, failure or cancel to LoginManager and finishes the activity, or it
 * swaps in a web version of the same request. Back presses and activity results go to whichever
 * fragment holds the tag, and onDestroy passes the stored request to LoginManager.
 */
package com.taptap.sdk.login.impl.ui.activity

import android.app.Activity
import android.app.Fragment
import android.app.FragmentManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.window.OnBackInvokedDispatcher
import com.taptap.sdk.kit.internal.exception.TapTapException
import com.taptap.sdk.login.impl.core.LoginManager
import com.taptap.sdk.login.impl.data.model.LoginRequest
import com.taptap.sdk.login.impl.data.model.LoginResponse
import com.taptap.sdk.login.impl.data.model.LoginTypes
import com.taptap.sdk.login.impl.exception.CloudGameException
import com.taptap.sdk.login.impl.ui.fragment.DefaultTapLoginFragmentProvider
import com.taptap.sdk.login.impl.ui.fragment.TapFragmentLoginCallback
import com.taptap.sdk.login.impl.ui.fragment.TapLoginFragmentProvider
import com.taptap.sdk.login.impl.ui.fragment.WebLoginFragment

class TapTapLoginActivity : Activity() {
    /**
     * Set in onCreate from the intent extra. If that extra is missing it stays null and no
     * fragment is ever added.
     */
    private var request: LoginRequest? = null

    private val fragmentProvider: TapLoginFragmentProvider =
        DefaultTapLoginFragmentProvider(object : TapFragmentLoginCallback {
            override fun onSuccess(request: LoginRequest?, response: LoginResponse?) {
                LoginManager.getInstance()
                    .handleLoginResponse(this@TapTapLoginActivity, request, response)
                finish()
            }

            // The failure callback carries no request, so this reports the one the activity stored
            // from its intent.
            override fun onFail(error: TapTapException) {
                LoginManager.getInstance()
                    .notifyFail(this@TapTapLoginActivity.request, error)
                finish()
            }

            override fun onCancel(request: LoginRequest?) {
                LoginManager.getInstance()
                    .notifyCancel(request)
                finish()
            }

            // Unlike the other callbacks this does not finish the activity. The new fragment
            // replaces the current one in place.
            override fun executeFallbackStrategy(request: LoginRequest?, e: CloudGameException?) {
                e?.let {
                    Log.w(
                        TAG,
                        "Execute fallback strategy to web login. Error: ${it.message}, Cause: ${it.cause}"
                    )
                }
                fallbackToWeb(request)
            }

        })


    /**
     * Only a WebLoginFragment under the fragment tag can take the back press. With any other
     * fragment, or none, the default Activity behaviour runs, which finishes the activity.
     */
    private fun handleBackPressed() {
        val fm: FragmentManager? = fragmentManager
        if (fm != null) {
            val currentFragment: Fragment? =
                fm.findFragmentByTag(FRAGMENT_TAG)
            if (currentFragment is WebLoginFragment) {
                currentFragment.onBackPressed()
                return
            }
        }
        super.onBackPressed()
    }

    /**
     * Using replace with the same tag each time keeps at most one login fragment in the content
     * view. Later lookups by FRAGMENT_TAG then find the newest one.
     */
    private fun replaceContentByLoginType(request: LoginRequest) {
        val fragment = fragmentProvider.provide(request)
        fragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment, FRAGMENT_TAG)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On Android 13 and later, back gestures arrive through the dispatcher rather than
        // onBackPressed, so they are routed to the same handler here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) { handleBackPressed() }
        }
        setupFullScreenDisplay()
        intent.getParcelableExtra<LoginRequest>(EXTRAS_REQUEST)
            ?.let {
                request = it
                // After recreation the fragment manager restores the tagged fragment by itself.
                // Adding it again would start a second login.
                if (savedInstanceState == null) {
                   replaceContentByLoginType(it)
                }
            }
    }

    /**
     * 全屏展示
     */
    private fun setupFullScreenDisplay() {
        // Lets the window draw under the status and navigation bars, and into the display cutout
        // on Android 9 and later.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        window.statusBarColor = Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        // Android 11 and later use setDecorFitsSystemWindows. Older versions reach the same
        // edge-to-edge layout with the system UI visibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
        } else {
            val decorView: View = window.decorView
            val option = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            decorView.systemUiVisibility = option
        }
    }

    /**
     * A null request does nothing. Otherwise a client request becomes a copy with loginType set to
     * LoginTypes.WEB.value, with every other field unchanged, and the provider picks its fragment.
     */
    fun fallbackToWeb(request: LoginRequest?) {
        request?.let {
            replaceContentByLoginType(
                it.copy(
                    loginType = LoginTypes.WEB.value
                )
            )
        }
    }

    /**
     * Every result is forwarded, whatever its requestCode, and the fragment checks the code
     * itself.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG)
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        handleBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The request may be null here if the intent had no extra.
        LoginManager.getInstance().onActivityDestroy(request)
    }

    companion object {
        /**
         * The same key is used for the fragment arguments and saved state in the fragments.
         */
        const val EXTRAS_REQUEST: String = "com_taptap_sdk_login_request"
        private const val FRAGMENT_TAG = "com_taptap_sdk_login_fragment"
        private const val TAG = "TapTapLoginActivity"

        /**
         * 启动 TapTapLoginActivity
         *
         * @param context 上下文
         * @param request    LoginRequest 数据实体覆盖了 ClientId 等一系列请求参数
         */
        fun startLoginActivity(context: Context, request: LoginRequest) {
            val intent = Intent(context, TapTapLoginActivity::class.java)
            intent.putExtra(EXTRAS_REQUEST, request)
            context.startActivity(intent)
        }
    }
}
