/*
 * Wraps another AccountStorage and, on first need, moves an account stored under two legacy string
 * keys into that delegate. Every read and write goes to the delegate, and only getAccount and
 * initialize can start the one-shot migration, guarded by migrationChecked. A successful migration
 * saves the converted account through the delegate and then blanks the legacy keys; clearCache
 * blanks them too. getInstance builds one shared instance whose delegate is a BaseAccountStorage
 * over the same preferences file that holds the legacy keys.
 */
package com.taptap.sdk.login.impl.storage

import android.content.Context
import android.content.SharedPreferences
import com.taptap.sdk.base.utils.prefs.SharedPreferenceDelegate
import com.taptap.sdk.kit.internal.TapTapKit
import com.taptap.sdk.login.PrivateTapSdkAccount
import com.taptap.sdk.login.TapTapAccount
import com.taptap.sdk.login.impl.utils.MigrationHelper

class MigrationAccountStorage private constructor(
    private val delegate: AccountStorage,
    preferences: SharedPreferences
) : AccountStorage {

    private var legacyToken: String by SharedPreferenceDelegate(preferences, LEGACY_TOKEN_KEY, "")
    private var legacyProfile: String by SharedPreferenceDelegate(
        preferences,
        LEGACY_PROFILE_KEY,
        ""
    )
    @Volatile
    private var migrationChecked: Boolean = false

    override fun getAccount(): TapTapAccount? {
        var account = delegate.getAccount()
        // On this path, migration is attempted only when the delegate has no account, and the
        // delegate is then read again to pick up a migrated one.
        if (account == null && !migrationChecked) {
            migrationChecked = true
            tryMigrateLegacyData()
            account = delegate.getAccount()
        }
        return account
    }

    override fun getPrivateTapSdkAccount(): PrivateTapSdkAccount? {
        return delegate.getPrivateTapSdkAccount()
    }

    override fun clearCache() {
        delegate.clearCache()
        clearLegacyData()
    }

    override fun initialize() {
        delegate.initialize()
        if (!migrationChecked) {
            migrationChecked = true
            tryMigrateLegacyData()
        }
    }

    override fun saveAccount(account: TapTapAccount) {
        delegate.saveAccount(account)
    }

    override fun savePrivateTapSdkAccount(account: PrivateTapSdkAccount) {
        delegate.savePrivateTapSdkAccount(account)
    }

    private fun tryMigrateLegacyData() {
        // Both legacy values must be non-empty; if either is missing, nothing is migrated and the
        // keys are left untouched.
        if (legacyToken.isEmpty() || legacyProfile.isEmpty()) {
            return
        }
        // Migration failures are ignored; the legacy data stays in place.
        runCatching {
            val account = MigrationHelper.migrate(legacyToken, legacyProfile)
            if (account != null) {
                delegate.saveAccount(account)
                clearLegacyData()
            }
        }
    }

    private fun clearLegacyData() {
        legacyToken = ""
        legacyProfile = ""
    }

    companion object {
        private const val SP_NAME = "taptap_sharepreference"
        private const val LEGACY_TOKEN_KEY = "token_data"
        private const val LEGACY_PROFILE_KEY = "profile"

        @Volatile
        private var INSTANCE: MigrationAccountStorage? = null

        @JvmStatic
        fun getInstance(): MigrationAccountStorage {
            // The unlocked read returns an existing instance cheaply, and the second check inside
            // the lock stops two threads from each creating one.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: create(TapTapKit.context).also { INSTANCE = it }
            }
        }

        private fun create(context: Context): MigrationAccountStorage {
            // The legacy keys and the new account keys are read from this same preferences file.
            val preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            val baseStorage = BaseAccountStorage(preferences)
            return MigrationAccountStorage(baseStorage, preferences)
        }
    }
}
