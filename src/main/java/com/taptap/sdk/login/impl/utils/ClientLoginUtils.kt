package com.taptap.sdk.login.impl.utils

import android.app.Activity
import android.content.Intent
import com.taptap.sdk.login.impl.data.model.Actions

internal object ClientLoginUtils {
    /** True when an installed activity (the client app) answers the region's login action. */
    fun isClientLogin(activity: Activity, action: Actions): Boolean =
        activity.packageManager.queryIntentActivities(Intent(action.action), 0).isNotEmpty()
}
