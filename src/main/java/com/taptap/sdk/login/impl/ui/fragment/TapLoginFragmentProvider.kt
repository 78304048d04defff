package com.taptap.sdk.login.impl.ui.fragment

import android.app.Fragment
import com.taptap.sdk.login.impl.data.model.LoginRequest

/** Picks the login screen for a request. */
interface TapLoginFragmentProvider {
    fun provide(request: LoginRequest): Fragment
}
