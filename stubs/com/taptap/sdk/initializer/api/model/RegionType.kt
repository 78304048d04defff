// Stand-in for the SDK core (com.taptap.sdk): the region an SDK is set up for.
package com.taptap.sdk.initializer.api.model

enum class RegionType { CN, GLOBAL }
