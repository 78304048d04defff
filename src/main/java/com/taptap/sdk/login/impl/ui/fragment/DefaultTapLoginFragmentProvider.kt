package com.taptap.sdk.login.impl.ui.fragment

import android.app.Fragment
import com.taptap.sdk.login.impl.data.model.LoginRequest
import com.taptap.sdk.login.impl.data.model.LoginTypes
import org.json.JSONObject

internal class DefaultTapLoginFragmentProvider(
    private val callback: TapFragmentLoginCallback
) : TapLoginFragmentProvider {

    /**
     * A null or empty trackInfo starts from an empty object; any other must be a JSON object
     * string, or JSONObject throws. For example, {"a":1} with loginType "web" gains
     * "tapsdk_login_type":"web" beside "a".
     */
    private fun generateTrackInfo(trackInfo: String?, loginType: String): String {
        // add loginType to the trackInfo JSON as "tapsdk_login_type"
        return (if (trackInfo.isNullOrEmpty()) JSONObject() else JSONObject(trackInfo)).apply {
            put("tapsdk_login_type", loginType)
        }.toString()
    }

    override fun provide(request: LoginRequest): Fragment {
        // copy leaves the caller's request unchanged; every fragment type gets the augmented
        // trackInfo.
        val trackedRequest = request.copy(trackInfo = generateTrackInfo(request.trackInfo, request.loginType))
        // The when has no else, so each LoginTypes value needs its own branch here.
        return when (LoginTypes.from(request.loginType)) {
            LoginTypes.CLIENT -> ClientLoginFragment.newInstance(trackedRequest, callback)
            LoginTypes.CLOUD_GAME -> CloudGameFragment.newInstance(trackedRequest, callback)
            LoginTypes.WEB -> WebLoginFragment.newInstance(trackedRequest, callback)
        }
    }
}
