// Stand-in for the SDK core (com.taptap.sdk): its init, which sets up the kit (context, options), the services
// and then runs each module's own initializer, as the real core does for the login module.
package com.taptap.sdk.initializer.api

import android.content.Context
import com.taptap.sdk.common.services.OpenLogService
import com.taptap.sdk.initializer.api.check.TapSdkChecker
import com.taptap.sdk.initializer.api.option.TapTapSdkOptions
import com.taptap.sdk.kit.internal.TapTapKit
import com.taptap.sdk.login.impl.LoginInitializer
import com.taptap.sdk.servicemanager.ServiceManager

/** A module's own initializer, run by the core's init. */
interface InitializerService {
    fun init(context: Context, options: TapTapSdkOptions)
}

object SdkInitializer {
    @JvmStatic
    fun init(context: Context, options: TapTapSdkOptions) {
        TapTapKit.context = context.applicationContext
        TapTapKit.options = options
        ServiceManager.registerService(OpenLogService::class.java, OpenLogService.Recorder())
        LoginInitializer().init(TapTapKit.context, options)
        TapSdkChecker.initialized = true
    }
}
