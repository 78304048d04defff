/*
 * Holds the logged-in account and its private SDK counterpart, reading and writing both through
 * the migration account storage. One instance is created lazily from the Builder stored by
 * configure, so configure must run before getInstance. initialize prepares the storage and then
 * starts a background token refresh that replaces both cached accounts, or clears them when the
 * grant is rejected.
 */
package com.taptap.sdk.login.impl.core

import com.taptap.sdk.common.network.throwable.ApiErr
import com.taptap.sdk.common.network.throwable.TapNetworkException
import com.taptap.sdk.login.PrivateTapSdkAccount
import com.taptap.sdk.login.TapTapAccount
import com.taptap.sdk.login.impl.repository.LoginRepository
import com.taptap.sdk.login.impl.storage.AccountStorage
import com.taptap.sdk.login.impl.storage.MigrationAccountStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AccountManager private constructor(
    private val scope: CoroutineScope,
    private val repository: LoginRepository,
) {
    /**
     * The scope is non-null by type; a missing repository fails here with IllegalStateException.
     */
    private constructor(builder: Builder) : this(
        scope = checkNotNull(builder.scope),
        repository = checkNotNull(builder.repository),
    )

    private val storage: AccountStorage = MigrationAccountStorage.getInstance()

    private fun refreshToken() {
        scope.launch {
            try {
                // A refresh runs only when both accounts are cached; if either is missing there is
                // nothing to refresh.
                if (getAccount() == null || getPrivateTapSdkAccount() == null) {
                    return@launch
                }
                val account = repository.loginByToken()
                // The one server response is stored twice, once converted to the public account
                // type and once as the private account.
                saveAccount(account.convertAsTapTapAccount())
                savePrivateTapSdkAccount(account)
            } catch (error: Throwable) {
                // Only a rejected grant clears the cache; any other failure is caught and leaves
                // the stored accounts unchanged.
                if (error is TapNetworkException && error.err.apiErr == ApiErr.INVALID_GRANT) {
                    clearCache()
                }
            }
        }
    }

    fun clearCache() {
        storage.clearCache()
    }

    fun getAccount(): TapTapAccount? {
        return storage.getAccount()
    }

    fun initialize() {
        storage.initialize()
        // Storage is initialized first because the refresh coroutine reads the accounts from it.
        refreshToken()
    }

    fun saveAccount(account: TapTapAccount) {
        storage.saveAccount(account)
    }

    fun getPrivateTapSdkAccount(): PrivateTapSdkAccount? {
        return storage.getPrivateTapSdkAccount()
    }

    fun savePrivateTapSdkAccount(account: PrivateTapSdkAccount) {
        storage.savePrivateTapSdkAccount(account)
    }

    companion object {
        @Volatile
        private var INSTANCE: AccountManager? = null

        @Volatile
        private var BUILDER: Builder? = null

        private fun applyBuilder(builder: Builder) {
            BUILDER = builder
        }

        private fun create(): AccountManager {
            val builder = BUILDER
                ?: error("AccountManager must be configured before use. Call AccountManager.configure() first.")
            return AccountManager(builder)
        }

        /**
         * If an instance already exists, getInstance returns it and the newly stored builder is
         * not used.
         */
        fun configure(builder: Builder): AccountManager {
            applyBuilder(builder)
            return getInstance()
        }

        fun getInstance(): AccountManager {
            // Double-checked locking: the volatile read skips the lock once an instance exists,
            // and the second check inside synchronized stops two threads from both creating one.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: create().also { INSTANCE = it }
            }
        }
    }

    class Builder(val scope: CoroutineScope) {
        internal var repository: LoginRepository? = null
            private set

        fun applyRepository(loginRepository: LoginRepository) = apply {
            this.repository = loginRepository
        }
    }
}
