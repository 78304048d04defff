/*
 * Pairs each screen orientation with a string and an integer code.
 */
package com.taptap.sdk.login.impl.data.model

internal enum class Orientation(val value: String, val code: Int) {
    PORTRAIT("vertical", 0),
    LANDSCAPE("horizontal", 1),
    ;

    companion object {
        /**
         * Code 0 gives PORTRAIT, while 1 or any other number gives LANDSCAPE.
         */
        fun from(value: Int) = values().associateBy { orientation -> orientation.code }[value] ?: LANDSCAPE
    }

}
