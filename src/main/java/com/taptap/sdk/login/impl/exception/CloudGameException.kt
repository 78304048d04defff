package com.taptap.sdk.login.impl.exception

/**
 * The reasons a cloud-game login gives up and falls back to the web login.
 */
sealed class CloudGameException(message: String, cause: Throwable? = null) : Exception(message, cause) {
    class ServiceDisconnected : CloudGameException("Cloud game service disconnected")
    class InitializeFailed(message: String, cause: Throwable? = null) : CloudGameException(message, cause)
    class UnsupportedVersion(version: String) : CloudGameException("Unsupported login version: $version")
    class ReceiptFailed(message: String, cause: Throwable? = null) : CloudGameException(message, cause)
    class LoginFailed(message: String, cause: Throwable? = null) : CloudGameException(message, cause)
}
