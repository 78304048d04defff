/*
 * Persists two account records, a TapTapAccount and a PrivateTapSdkAccount, as JSON strings under
 * two keys in the given SharedPreferences, and mirrors login state into the OpenLogService. Reads
 * decode the stored string and return null when it is empty or fails to decode. Writes store the
 * string only when encoding succeeds, then pass the account's openId to the log service.
 * clearCache blanks both strings and calls logout, while initialize replays login for whichever
 * accounts are already stored.
 */
package com.taptap.sdk.login.impl.storage

import android.content.SharedPreferences
import com.taptap.sdk.base.utils.prefs.SharedPreferenceDelegate
import com.taptap.sdk.common.services.OpenLogService
import com.taptap.sdk.kit.internal.TapLogger
import com.taptap.sdk.kit.internal.json.TapJson
import com.taptap.sdk.login.PrivateTapSdkAccount
import com.taptap.sdk.login.TapTapAccount
import com.taptap.sdk.servicemanager.ServiceManager
import kotlinx.serialization.serializer

class BaseAccountStorage(prefs: SharedPreferences) : AccountStorage {

    /**
     * An empty string marks "no account": reads treat null and empty alike, and clearCache writes
     * empty rather than removing the key.
     */
    private var accountJson: String? by SharedPreferenceDelegate(prefs, KEY_ACCOUNT, "")
    private var accountInternalJson: String? by
        SharedPreferenceDelegate(prefs, KEY_ACCOUNT_INTERNAL, "")
    /**
     * Resolved lazily, so the service lookup first happens when a save, clear or initialize needs
     * it, not when the storage is constructed.
     */
    private val openLogService: OpenLogService by lazy {
        ServiceManager.getService(OpenLogService::class.java) as OpenLogService
    }

    override fun getAccount(): TapTapAccount? {
        val jsonString = accountJson
        if (jsonString.isNullOrEmpty()) {
            return null
        }
        // A malformed or incompatible stored string is logged and returned as null instead of
        // throwing, so callers see the same result as for an empty slot.
        return try {
            val json = TapJson.json
            json.decodeFromString(json.serializersModule.serializer<TapTapAccount>(), jsonString)
        } catch (e: Exception) {
            TapLogger.loge("TapJson", throwable = e)
            null
        }
    }

    override fun getPrivateTapSdkAccount(): PrivateTapSdkAccount? {
        val jsonString = accountInternalJson
        if (jsonString.isNullOrEmpty()) {
            return null
        }
        return try {
            val json = TapJson.json
            json.decodeFromString(json.serializersModule.serializer<PrivateTapSdkAccount>(), jsonString)
        } catch (e: Exception) {
            TapLogger.loge("TapJson", throwable = e)
            null
        }
    }

    override fun clearCache() {
        accountJson = ""
        accountInternalJson = ""
        openLogService.logout()
    }

    override fun saveAccount(account: TapTapAccount) {
        val encoded: String? = try {
            val json = TapJson.json
            json.encodeToString(json.serializersModule.serializer<TapTapAccount>(), account)
        } catch (e: Exception) {
            TapLogger.loge("TapJson", throwable = e)
            null
        }
        // When encoding fails, the previously stored JSON stays in place, and the login call below
        // runs either way.
        if (encoded != null) {
            accountJson = encoded
        }
        openLogService.login(account.openId)
    }

    override fun savePrivateTapSdkAccount(account: PrivateTapSdkAccount) {
        val encoded: String? = try {
            val json = TapJson.json
            json.encodeToString(json.serializersModule.serializer<PrivateTapSdkAccount>(), account)
        } catch (e: Exception) {
            TapLogger.loge("TapJson", throwable = e)
            null
        }
        if (encoded != null) {
            accountInternalJson = encoded
        }
        openLogService.login(account.openId)
    }

    override fun initialize() {
        // Both records may exist; login is called once for each that decodes, the main account
        // first and then the private one.
        getAccount()?.let { account ->
            openLogService.login(account.openId)
        }
        getPrivateTapSdkAccount()?.let { account ->
            openLogService.login(account.openId)
        }
    }

    companion object {
        private const val KEY_ACCOUNT = "taptap_account"
        private const val KEY_ACCOUNT_INTERNAL = "taptap_account_internal"
    }
}
