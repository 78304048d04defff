// Stand-in for the SDK core (com.taptap.sdk): the error a callback's onFail gets.
package com.taptap.sdk.kit.internal.exception

open class TapTapException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
