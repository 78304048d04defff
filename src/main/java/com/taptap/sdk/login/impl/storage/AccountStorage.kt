package com.taptap.sdk.login.impl.storage

import com.taptap.sdk.login.PrivateTapSdkAccount
import com.taptap.sdk.login.TapTapAccount

/** Where the signed-in account and the SDK's private account are kept. */
interface AccountStorage {
    fun getAccount(): TapTapAccount?
    fun getPrivateTapSdkAccount(): PrivateTapSdkAccount?
    fun clearCache()
    fun saveAccount(account: TapTapAccount)
    fun savePrivateTapSdkAccount(account: PrivateTapSdkAccount)
    fun initialize()
}
