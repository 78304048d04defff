package com.taptap.sdk.login

/** Options of a first-party login; preApproved asks for the scopes without a consent page. */
class TapFirstPartyLoginOptions private constructor(val preApproved: Boolean) {
    class Builder {
        private var preApproved = false

        fun setPreApproved(preApproved: Boolean) = apply { this.preApproved = preApproved }

        fun build() = TapFirstPartyLoginOptions(preApproved)
    }
}
