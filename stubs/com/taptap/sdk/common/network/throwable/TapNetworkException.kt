// Stand-in for the SDK core (com.taptap.sdk): a server's error answer ({"error": ...}) as an exception.
package com.taptap.sdk.common.network.throwable

enum class ApiErr(val error: String) {
    INVALID_GRANT("invalid_grant"),
    UNKNOWN("");

    companion object {
        fun from(error: String?): ApiErr = values().firstOrNull { it.error == error } ?: UNKNOWN
    }
}

class TapNetworkException(val err: Err) : Exception("${err.apiErr}: ${err.message}") {
    class Err(val apiErr: ApiErr, val message: String?)
}
