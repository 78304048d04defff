/*
 * Each constant pairs a region type with an action string. from() picks the constant whose
 * regionType equals the given one and throws IllegalStateException when none matches.
 */
package com.taptap.sdk.login.impl.data.model

import com.taptap.sdk.initializer.api.model.RegionType

enum class Actions {
    CN {
        override val action: String
            get() = "com.taptap.sdk.action"
        override val regionType: RegionType
            get() = RegionType.CN
    },
    GLOBAL {
        override val action: String
            get() = "com.taptap.global.sdk.action"
        override val regionType: RegionType
            get() = RegionType.GLOBAL
    };

    abstract val action: String
    abstract val regionType: RegionType

    companion object {
        /**
         * The lookup map is rebuilt on every call.
         */
        fun from(regionType: RegionType): Actions =
            values().associateBy { it.regionType }[regionType]
                ?: throw IllegalStateException("No matching action for region type: $regionType")
    }
}
