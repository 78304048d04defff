// Stand-in for the SDK core (com.taptap.sdk): the options a game passes to SdkInitializer.init.
package com.taptap.sdk.initializer.api.option

import com.taptap.sdk.initializer.api.model.RegionType

class TapTapSdkOptions(val clientId: String, val region: RegionType = RegionType.CN)
