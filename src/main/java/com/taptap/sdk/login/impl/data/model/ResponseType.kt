/*
 * Maps the string type of an incoming message to a known response kind.
 */
package com.taptap.sdk.login.impl.data.model

internal enum class ResponseType(val value: String) {
    LOGIN("login_taptap_finish"),
    RECEIPT_MESSAGE("message_result"),
    INIT_MESSAGE("initialize_finish"),
    MIDDLE_LAYER_INIT_FINISH("middle_layer_init_finish"),
    ;

    companion object {
        /**
         * An unrecognised string yields null rather than a default, so callers must handle null.
         */
        fun from(value: String) = values().associateBy { responseType -> responseType.value }[value]
    }
}
