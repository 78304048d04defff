// Stand-in for the TapTap core: the options a game passes to TapTapSdk.init.
package com.taptap.sdk.initializer.api.option

import com.taptap.sdk.initializer.api.model.RegionType

class TapTapSdkOptions(val clientId: String, val region: RegionType = RegionType.CN)
