/*
 * Runs the browser login inside a WebView. onCreateView reads the LoginRequest from the arguments
 * that newInstance stores and loads the authorize URL built from it. A WebViewClient then watches
 * navigation: when a page moves to the request's redirect URI, handleRedirect turns that URL's
 * query into a LoginResponse for the callback and the WebView does not load the redirect. Back
 * presses step back through page history first and cancel only when no history is left. The
 * callback is set only by newInstance and is not kept in the arguments.
 */
package com.taptap.sdk.login.impl.ui.fragment

import android.app.Fragment
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.taptap.sdk.kit.internal.TapTapKit
import com.taptap.sdk.login.impl.data.model.LoginRequest
import com.taptap.sdk.login.impl.data.model.LoginResponse
import com.taptap.sdk.login.impl.ui.activity.TapTapLoginActivity
import com.taptap.sdk.login.impl.utils.CodeUtil
import com.taptap.sdk.login.impl.utils.WebViewUriProvider

/**
 * Shows the account server's authorize page. Its redirect to the request's redirect URI becomes the
 * LoginResponse (state, code, error) for the callback.
 */
class WebLoginFragment : Fragment() {
    /**
     * Stays null until onCreateView runs; while it is null nothing loads and no redirect is
     * intercepted.
     */
    private var request: LoginRequest? = null
    private var callback: TapFragmentLoginCallback? = null
    private var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The request comes from the arguments Bundle, so it survives the fragment being
        // recreated.
        request = arguments?.getParcelable(TapTapLoginActivity.EXTRAS_REQUEST)
        val view = WebView(activity)
        view.settings.javaScriptEnabled = true
        view.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = handleRedirect(url)
        }
        // With no request in the arguments the WebView stays blank.
        request?.let { view.loadUrl(authorizeUrl(it)) }
        webView = view
        return view
    }

    /**
     * Scopes are joined with spaces, so ["a", "b"] becomes scope "a b" before query encoding. Only
     * the challenge derived from the verifier goes into the URL, and info is added only when it is
     * non-null.
     */
    private fun authorizeUrl(request: LoginRequest): String {
        val base = WebViewUriProvider.provide(TapTapKit.isRND(), request.regionType)
        return Uri.parse("$base/oauth/authorize").buildUpon()
            .appendQueryParameter("client_id", request.clientId)
            .appendQueryParameter("response_type", request.responseType)
            .appendQueryParameter("redirect_uri", request.redirectUri)
            .appendQueryParameter("state", request.state)
            .appendQueryParameter("scope", request.scopes.joinToString(" "))
            .appendQueryParameter("code_challenge", CodeUtil.getCodeChallenge(request.codeVerifier))
            .appendQueryParameter("code_challenge_method", request.codeChallengeMethod)
            .apply { request.info?.let { appendQueryParameter("info", it) } }
            .build().toString()
    }

    private fun handleRedirect(url: String): Boolean {
        val request = request ?: return false
        if (url.substringBefore('?') != request.redirectUri) return false
        val uri = Uri.parse(url)
        // A missing state becomes the empty string, and code and error may each be null. Both
        // success and error redirects go to onSuccess, and the callback decides between them.
        callback?.onSuccess(
            request,
            LoginResponse(
                id = uri.getQueryParameter("state").orEmpty(),
                code = uri.getQueryParameter("code"),
                errorMessage = uri.getQueryParameter("error"),
            )
        )
        // Returning true keeps the WebView from loading the redirect URI.
        return true
    }

    fun onBackPressed() {
        val view = webView
        // Cancels only when the page has no history left to go back to.
        if (view != null && view.canGoBack()) view.goBack() else callback?.onCancel(request)
    }

    companion object {
        /**
         * The Parcelable request goes into the arguments, while the callback is only held in a
         * field.
         */
        fun newInstance(request: LoginRequest, callback: TapFragmentLoginCallback) = WebLoginFragment().apply {
            arguments = Bundle().apply { putParcelable(TapTapLoginActivity.EXTRAS_REQUEST, request) }
            this.callback = callback
        }
    }
}
