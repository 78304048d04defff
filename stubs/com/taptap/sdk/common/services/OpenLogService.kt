// Stand-in for the SDK core (com.taptap.sdk): the open-log service, which tags its events with the signed-in
// openId. This one keeps that openId.
package com.taptap.sdk.common.services

interface OpenLogService {
    fun login(openId: String)
    fun logout()

    class Recorder : OpenLogService {
        @Volatile
        var openId: String? = null

        override fun login(openId: String) {
            this.openId = openId
        }

        override fun logout() {
            openId = null
        }
    }
}
