/*
 * Receives the outcome of a login fragment: success with the request and a response that may be
 * null, failure, cancellation, or a fallback with an optional CloudGameException cause.
 */
package com.taptap.sdk.login.impl.ui.fragment

import com.taptap.sdk.kit.internal.exception.TapTapException
import com.taptap.sdk.login.impl.data.model.LoginRequest
import com.taptap.sdk.login.impl.data.model.LoginResponse
import com.taptap.sdk.login.impl.exception.CloudGameException

interface TapFragmentLoginCallback {
    fun onSuccess(request: LoginRequest?, response: LoginResponse?)
    fun onFail(exception: TapTapException)
    fun executeFallbackStrategy(request: LoginRequest?, e: CloudGameException? = null)
    fun onCancel(request: LoginRequest?)
}
