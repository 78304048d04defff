/*
 * Chooses a login route, either by parsing a stored string or by probing the current activity.
 */
package com.taptap.sdk.login.impl.data.model

import android.app.Activity
import com.taptap.sdk.login.impl.utils.ClientLoginUtils
import com.taptap.sdk.login.impl.utils.CloudGameUtils

enum class LoginTypes(val value: String) {
    CLIENT("mobile_client"),
    WEB("embedded_web"),
    CLOUD_GAME("cloud"),
    ;

    companion object {
        /**
         * Any unmatched string falls back to WEB: for example, "cloud" gives CLOUD_GAME, but "x"
         * gives WEB.
         */
        fun from(value: String) =
            values().associateBy { loginType -> loginType.value }[value] ?: WEB

        fun from(activity: Activity, action: Actions): LoginTypes {
            // The client check runs first, so CLIENT wins even when a cloud game is also detected.
            return if (ClientLoginUtils.isClientLogin(activity, action)) {
                CLIENT
            } else if(CloudGameUtils.isCloudGame(activity)) {
                CLOUD_GAME
            } else {
                WEB
            }
        }
    }
}
