/*
 * Implements the achievement feature as a single object: it opens the achievement page, unlocks
 * achievements, adds steps and reports outcomes to registered callbacks. Each unlock or increment
 * is first saved through AchievementDataStore under a key and then sent by
 * unlockAchievementInternal or incrementAchievementInternal. tryUploadLocalData resends every
 * stored record whose key is not in uploadingList. uploadingList holds the keys of requests in
 * flight and is guarded by this object's lock. A record is deleted on success or on a server error
 * and kept for a later pass on any other failure. Success is dispatched inside runOnMain, while
 * failures are dispatched on whatever thread calls notifyAchievementError.
 */
package com.taptap.sdk.achievement.internal

import android.content.Intent
import android.net.Uri
import com.taptap.sdk.achievement.TapAchievementCallback
import com.taptap.sdk.achievement.TapTapAchievementResult
import com.taptap.sdk.achievement.TapTapAchievementType
import com.taptap.sdk.achievement.bean.AchievementResponse
import com.taptap.sdk.achievement.extensions.runAsync
import com.taptap.sdk.achievement.extensions.runOnMain
import com.taptap.sdk.achievement.ui.AchievementToastManager
import com.taptap.sdk.achievement.web.AchievementWebFragment
import com.taptap.sdk.base.utils.lifecycle.TapActivityLifecycleTracker
import com.taptap.sdk.initializer.api.model.RegionType
import com.taptap.sdk.initializer.api.service.InitializerService
import com.taptap.sdk.kit.internal.TapLogger
import com.taptap.sdk.kit.internal.TapTapKit
import com.taptap.sdk.kit.internal.callback.TapTapCallback
import com.taptap.sdk.kit.internal.exception.TapTapException
import com.taptap.sdk.kit.internal.extensions.generateSessionId
import com.taptap.sdk.kit.internal.extensions.isTapInstalled
import com.taptap.sdk.kit.internal.extensions.showToast
import com.taptap.sdk.kit.internal.extensions.tapPkgName
import com.taptap.sdk.kit.internal.http.TapHttpException
import com.taptap.sdk.kit.internal.json.TapJson
import com.taptap.sdk.servicemanager.ServiceManager
import com.taptap.sdk.servicemanager.utils.ServiceManagerComponent
import kotlinx.serialization.decodeFromString
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 成就功能的内部实现类
 */
object TapAchievementInternal {

    /**
     * The service is looked up from ServiceManager on first access, not when this object loads. In
     * this file that first access happens in showAchievements.
     */
    private val initializerService: InitializerService by lazy {
        ServiceManager.getService(InitializerService::class.java) as InitializerService
    }

    var regionType: RegionType = RegionType.CN

    var clientId: String = ""

    var clientToken: String = ""

    var isToastEnable: Boolean = true

    var isInitialized = false

    /**
     * Duplicates are rejected on register, so each callback receives every event at most once. The
     * list is copy-on-write, as failures are dispatched from background threads.
     */
    private val achievementCallbacks = CopyOnWriteArrayList<TapAchievementCallback>()

    /**
     * Registering a callback that is already present does nothing; presence is decided by the
     * callback's equals.
     */
    fun registerAchievementCallback(callback: TapAchievementCallback) {
        if (!achievementCallbacks.contains(callback)) {
            achievementCallbacks.add(callback)
        }
    }

    /**
     * Removing a callback that was never registered leaves the list unchanged.
     */
    fun unregisterAchievementCallback(callback: TapAchievementCallback) {
        achievementCallbacks.remove(callback)
    }

    /**
     * actionType selects the event. 0 sends only the code. 2 sends a progress result and stops.
     * Any other value goes through the unlock branch, which notifies only for entries that were
     * newly unlocked. The whole body runs inside runOnMain.
     */
    private fun notifyAchievementSuccess(
        code: Int,
        actionType: Int = 0,
        response: AchievementResponse? = null
    ) = runOnMain {
        if (actionType == 0) {
            // The loop iterates over a snapshot array, so a callback that unregisters itself
            // during dispatch does not disturb it.
            achievementCallbacks.toTypedArray().forEach {
                it.onAchievementSuccess(code)
            }
        } else {
            // When actionType is not 0 and the response is null, no callback is sent at all.
            response?.let {
                val achievementId = it.achievement.id

                // 增量进度更新，直接通知回调
                if (actionType == 2) {
                    achievementCallbacks.toTypedArray().forEach {
                        it.onAchievementSuccess(
                            code,
                            TapTapAchievementResult(
                                achievementId,
                                response.achievement.name,
                                TapTapAchievementType.NORMAL,
                                response.achievement.currentSteps
                            )
                        )
                    }
                    return@runOnMain
                }

                // For actionType 1, this is true only if the achievement or its platinum
                // achievement was newly unlocked. For example, an unlock response with
                // newlyUnlocked=false on both entries shows no toast and notifies nobody. Values
                // other than 1 and 2, such as 3, always pass this check.
                val normalAchievementGet = actionType != 1 ||
                        (it.platinumAchievement?.newlyUnlocked == true ||
                                response.achievement.newlyUnlocked)

                if (normalAchievementGet) {
                    // Each newly unlocked entry gets its own toast and callback. When both flags
                    // are set, callbacks receive a NORMAL result followed by a PLATINUM one.
                    if (response.achievement.newlyUnlocked) {
                        AchievementToastManager.showToast(response.achievement)
                        achievementCallbacks.toTypedArray().forEach {
                            it.onAchievementSuccess(
                                code,
                                TapTapAchievementResult(
                                    achievementId,
                                    response.achievement.name,
                                    TapTapAchievementType.NORMAL,
                                    response.achievement.currentSteps
                                )
                            )
                        }
                    }

                    if (response.platinumAchievement?.newlyUnlocked == true) {
                        // The PLATINUM result carries the platinum entry's name and currentSteps,
                        // together with achievementId taken from the response's achievement.
                        response.platinumAchievement.let { platinumAchievement ->
                            AchievementToastManager.showToast(platinumAchievement)
                            achievementCallbacks.toTypedArray().forEach {
                                it.onAchievementSuccess(
                                    code,
                                    TapTapAchievementResult(
                                        achievementId,
                                        platinumAchievement.name,
                                        TapTapAchievementType.PLATINUM,
                                        platinumAchievement.currentSteps
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This is not wrapped in runOnMain, so failure callbacks run on the thread that calls it,
     * often a background one. The default arguments leave the id and the message empty.
     */
    fun notifyAchievementError(achievementId: String = "", code: Int, errorMsg: String = "") {
        achievementCallbacks.toTypedArray().forEach {
            it.onAchievementFailure(achievementId,code, errorMsg)
        }
    }

    /**
     * Referencing ServiceManagerComponent forces that object to be initialized as soon as this
     * object is.
     */
    init {
        ServiceManagerComponent
    }

    fun showAchievements() {
        logInfo("invoke showAchievements")
        // When checkActionValid rejects the call, the method returns before any tracking, so no
        // start event is recorded.
        if (!checkActionValid()) {
            return
        }
        // The same sessionId links the start event to its matching success or fail event.
        val sessionId = generateSessionId()
        val funcName = "showAchievements"
        AchievementTracker.trackStart(funcName, sessionId)
        if (isTapInstalled()) {
            // With the app installed, the page opens in TapTap: the URI comes from the initializer
            // service and the intent is limited to tapPkgName. NEW_TASK lets startActivity work
            // from a context that is not an Activity.
            val uriPath: String = initializerService.getAchievementUrl("uri")
            val uri = Uri.parse(uriPath)
            val intent = Intent().apply {
                data = uri
                setPackage(tapPkgName)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            TapTapKit.context.startActivity(intent)
            // Success is tracked as soon as startActivity returns without throwing.
            AchievementTracker.trackSuccess(funcName, sessionId)
        } else {
            // Without the app, the web page is shown over the current top activity. If there is no
            // top activity, a toast says the client is not installed and a fail event is recorded
            // with code -1.
            val activity = TapActivityLifecycleTracker.topActivity
            if (activity == null) {
                showToast("未安装TapTap客户端")
                AchievementTracker.trackFail(funcName, sessionId, null, -1, "未找到top activity")
                return
            }
            AchievementTracker.trackSuccess(funcName, sessionId)
            // The fragment is shown through the platform fragmentManager, under the tag achv_page.
            AchievementWebFragment().show(activity.fragmentManager, "achv_page")
        }
    }

    /**
     * A null id returns without any tracking or callback. The achievement id also serves as the
     * session key for uploadingList and removeUnlockData. As a result, repeated unlocks of one
     * achievement share that key, while incrementSteps uses a fresh key for each call.
     */
    fun unlockAchievement(achievementId: String?) = runAsync {
        logInfo("invoke unlockAchievement")
        if (achievementId == null) return@runAsync
        if (!checkActionValid(achievementId)) {
            return@runAsync
        }
        // Records stored by earlier calls are resent before this one is saved.
        tryUploadLocalData()
        // The record is saved before the network check, so an offline unlock stays on disk. A
        // later tryUploadLocalData pass then sends it, even though the caller has already received
        // 80030.
        AchievementDataStore.saveUnlockData(achievementId, achievementId)
        if (!isNetworkAvailable()) {
            logInfo("checkActionValid fail, network not available")
            notifyAchievementError(achievementId, 80030, "The network is currently unavailable")
            return@runAsync
        }
        unlockAchievementInternal(achievementId, achievementId)
    }

    /**
     * The key enters uploadingList before the request is sent, so an upload pass running at the
     * same time skips this record instead of sending it twice. An empty sessionId skips all list
     * and storage bookkeeping, but every caller in this file passes a key.
     */
    private suspend fun unlockAchievementInternal(achievementId: String, sessionId: String = "") {
        if (sessionId.isNotEmpty()) {
            addToUploadingList(sessionId)
        }
        // traceId is separate from sessionId and is new for each attempt, so retries of the same
        // stored record are tracked as separate events.
        val traceId = generateSessionId()
        val funcName = "unlock"
        AchievementTracker.trackStart(funcName, traceId, achievementId)
        TapAchievementApi.unlockAchievement(achievementId, object : TapTapCallback<AchievementResponse> {
            override fun onSuccess(result: AchievementResponse) {
                logInfo("unlockAchievement success, result=$result")
                AchievementTracker.trackSuccess(funcName, traceId, achievementId)
                // Code 70001 with actionType 1 goes through the unlock branch of
                // notifyAchievementSuccess. That branch toasts and notifies only for entries that
                // were newly unlocked.
                notifyAchievementSuccess(70001, 1, result)
                if (sessionId.isNotEmpty()) {
                    removeFromUploadingList(sessionId)
                    logInfo("remove unlock data: sessionId=$sessionId")
                    AchievementDataStore.removeUnlockData(sessionId)
                }
            }

            override fun onFail(exception: TapTapException) {
                logError("unlockAchievement fail, cause=${exception.message}", exception)
                // A server error removes the stored record because the server has answered, so it
                // is not retried. A parse error or any other failure keeps the record and takes
                // the key out of uploadingList, so a later upload pass resends it.
                if (exception is TapHttpException.ServerError) {
                    AchievementTracker.trackFail(funcName, traceId, achievementId, exception.error.code, exception.error.msg)
                    if (sessionId.isNotEmpty()) {
                        removeFromUploadingList(sessionId)
                        logInfo("remove unlock data: sessionId=$sessionId")
                        AchievementDataStore.removeUnlockData(sessionId)
                    }
                    // An error field equal to access_denied gives 80010, and any other value, null
                    // included, gives 80020. The message sent is that error field, or an empty
                    // string when it is null.
                    val error = if (exception.error.error == "access_denied") 80010 else 80020
                    notifyAchievementError(achievementId, error, exception.error.error.orEmpty())
                } else if (exception is TapHttpException.ParseDataError) {
                    AchievementTracker.trackFail(funcName, traceId, achievementId, exception.httpCode, exception.message)
                    if (sessionId.isNotEmpty()) removeFromUploadingList(sessionId)
                    notifyAchievementError(achievementId, 80100, "Unknown error: ${exception.message}")
                } else {
                    // Failures that are neither server nor parse errors are logged and reported
                    // but not tracked as fail events.
                    if (sessionId.isNotEmpty()) removeFromUploadingList(sessionId)
                    notifyAchievementError(achievementId, 80100, "Unknown error: ${exception.message}")
                }
            }
        })
    }

    /**
     * Key bookkeeping and failure handling match unlockAchievementInternal, but the request goes
     * to incrementSteps and the record lives in the increment store.
     */
    private suspend fun incrementAchievementInternal(
        achievementId: String,
        steps: Int,
        sessionId: String = ""
    ) {
        if (sessionId.isNotEmpty()) {
            addToUploadingList(sessionId)
        }
        val traceId = generateSessionId()
        val funcName = "increment"
        AchievementTracker.trackStart(funcName, traceId, achievementId)
        TapAchievementApi.incrementSteps(achievementId, steps, object : TapTapCallback<AchievementResponse> {
            override fun onSuccess(result: AchievementResponse) {
                logInfo("incrementSteps success: result=$result, sessionId=${sessionId}")
                AchievementTracker.trackSuccess(funcName, traceId, achievementId)
                // A success always reports progress: code 70002 with a NORMAL result carrying
                // currentSteps. If the increment also unlocked the achievement, a second pass with
                // 70001 shows the toast and sends unlock callbacks. So one call can deliver two
                // success events to each callback.
                notifyAchievementSuccess(70002, 2, result)
                if (result.achievement.newlyUnlocked) {
                    notifyAchievementSuccess(70001, 1, result)
                }

                if (sessionId.isNotEmpty()) {
                    removeFromUploadingList(sessionId)
                    logInfo("remove increment data: sessionId=$sessionId")
                    AchievementDataStore.removeIncrementData(sessionId)
                }
            }

            override fun onFail(exception: TapTapException) {
                logError("incrementSteps fail, cause=${exception.message}", exception)
                if (exception is TapHttpException.ServerError) {
                    AchievementTracker.trackFail(funcName, traceId, achievementId, exception.error.code, exception.error.msg)

                    if (sessionId.isNotEmpty()) {
                        removeFromUploadingList(sessionId)
                        logInfo("remove increment data: sessionId=$sessionId")
                        AchievementDataStore.removeIncrementData(sessionId)
                    }

                    val error = if (exception.error.error == "access_denied") 80010 else 80020
                    notifyAchievementError(achievementId, error, exception.error.error.orEmpty())
                } else if (exception is TapHttpException.ParseDataError) {
                    AchievementTracker.trackFail(funcName, traceId, achievementId, exception.httpCode, exception.message)
                    if (sessionId.isNotEmpty()) removeFromUploadingList(sessionId)
                    notifyAchievementError(achievementId, 80100, "Unknown error: ${exception.message}")
                } else {
                    if (sessionId.isNotEmpty()) removeFromUploadingList(sessionId)
                    notifyAchievementError(achievementId, 80100, "Unknown error: ${exception.message}")
                }
            }
        })
    }

    /**
     * steps defaults to 0. Each call gets a random UUID key, so two increments of one achievement
     * are stored and resent as separate records. For example, two calls of 3 steps each send two
     * requests of 3, not one request of 6.
     */
    fun incrementSteps(achievementId: String, steps: Int = 0) = runAsync {
        logInfo("invoke incrementSteps")
        if (!checkActionValid(achievementId)) {
            return@runAsync
        }
        val sessionId = UUID.randomUUID().toString()

        tryUploadLocalData()
        logInfo("save increment data: key=$sessionId, achievementId=$achievementId, steps=$steps")
        // The record is saved before the network check, so an offline increment survives until a
        // later upload pass.
        AchievementDataStore.saveIncrementData(achievementId, steps, sessionId)
        if (!isNetworkAvailable()) {
            logInfo("checkActionValid fail, network not available")
            notifyAchievementError(achievementId, 80030, "The network is currently unavailable")
            return@runAsync
        }
        incrementAchievementInternal(achievementId, steps, sessionId)
    }

    /**
     * The pass walks the stored unlock records first, then the increment records, and sends each
     * one whose key is not in flight. A record that is empty or fails to decode is skipped but
     * stays in storage, so every later pass skips it again.
     */
    fun tryUploadLocalData() = runAsync {
        // The consistency check runs both before and after the pass, logging the state of
        // uploadingList against storage at each point.
        checkDataConsistency()
        AchievementDataStore.getLocalUnlockData()?.let { data ->
            data.keys().forEach { sessionId ->
                if (!isInUploadingList(sessionId)) {
                    val json = data.getString(sessionId)
                    val localData: AchievementLocalData? = if (json.isNullOrEmpty()) {
                        null
                    } else {
                        try {
                            TapJson.json.decodeFromString<AchievementLocalData>(json)
                        } catch (e: Exception) {
                            TapLogger.loge("TapJson", null, e)
                            null
                        }
                    }
                    localData?.let {
                        logInfo("try upload unlock: key=$sessionId, achievementId=${it.achievementId}")
                        // The stored key is passed as the sessionId, so a success or a server
                        // error deletes this exact record.
                        unlockAchievementInternal(it.achievementId, sessionId)
                    }
                }
            }
        }
        AchievementDataStore.getLocalIncrementData()?.let { data ->
            data.keys().forEach { sessionId ->
                if (!isInUploadingList(sessionId)) {
                    val json = data.getString(sessionId)
                    val localData: AchievementLocalData? = if (json.isNullOrEmpty()) {
                        null
                    } else {
                        try {
                            TapJson.json.decodeFromString<AchievementLocalData>(json)
                        } catch (e: Exception) {
                            TapLogger.loge("TapJson", null, e)
                            null
                        }
                    }
                    localData?.let {
                        logInfo("try upload increment: key=$sessionId, achievementId=${it.achievementId}, steps=${it.steps}")
                        // The step count comes from the stored record, not from any current call.
                        incrementAchievementInternal(it.achievementId, it.steps, sessionId)
                    }
                }
            }
        }
        checkDataConsistency()
    }

    private val uploadingList = mutableListOf<String>()

    /**
     * Returns true only when the key was newly added. A key that is already present returns false
     * and leaves the list unchanged.
     */
    @Synchronized
    private fun addToUploadingList(sessionId: String): Boolean {
        return try {
            if (!uploadingList.contains(sessionId)) {
                uploadingList.add(sessionId)
                val added = uploadingList.contains(sessionId)
                if (added) {
                    logInfo("Successfully added to uploadingList: key=$sessionId")
                } else {
                    logInfo("Failed to add to uploadingList: key=$sessionId")
                }
                added
            } else {
                logInfo("Key already exists in uploadingList: key=$sessionId")
                false
            }
        } catch (e: Exception) {
            logError("addToUploadingList failed: key=$sessionId, error=${e.message}", e)
            // 如果添加失败，尝试清理可能的不一致状态
            try {
                uploadingList.remove(sessionId)
            } catch (cleanupException: Exception) {
                logError("Cleanup failed: key=$sessionId, error=${cleanupException.message}", cleanupException)
            }
            false
        }
    }
    
    /**
     * Returns whether the key was present. Removing an absent key is logged but not treated as an
     * error.
     */
    @Synchronized
    private fun removeFromUploadingList(sessionId: String): Boolean {
        return try {
            val removed = uploadingList.remove(sessionId)
            if (removed) {
                logInfo("Successfully removed from uploadingList: key=$sessionId")
            } else {
                logInfo("Key not found in uploadingList: key=$sessionId")
            }
            removed
        } catch (e: Exception) {
            logError("removeFromUploadingList failed: key=$sessionId, error=${e.message}", e)
            false
        }
    }
    
    /**
     * 检查session ID是否在uploadingList中
     * @param sessionId Session ID
     * @return true 如果存在，false 如果不存在
     */
    @Synchronized
    private fun isInUploadingList(sessionId: String): Boolean {
        // If the check throws, the key is reported as not in flight, which lets the upload pass
        // send that record.
        return try {
            uploadingList.contains(sessionId)
        } catch (e: Exception) {
            logError("isInUploadingList failed: key=$sessionId, error=${e.message}", e)
            false
        }
    }

    /**
     * Returns false only when uploadingList holds a duplicate key. Keys found both in storage and
     * in uploadingList are only logged, because a record stays stored until its request finishes.
     * For example, one stored unlock in flight gives an intersection of one key and still returns
     * true. Storage is read while the lock is held.
     */
    @Synchronized
    private fun checkDataConsistency(): Boolean {
        return try {
            val currentSize = uploadingList.size
            val uniqueSize = uploadingList.toSet().size
            if (currentSize != uniqueSize) {
                logInfo("Data inconsistency detected: currentSize=$currentSize, uniqueSize=$uniqueSize")
                return false
            }
            val localUnlockData = AchievementDataStore.getLocalUnlockData()
            val localIncrementData = AchievementDataStore.getLocalIncrementData()
            val localSessionIds = mutableSetOf<String>()
            localUnlockData?.keys()?.forEach { sessionId ->
                localSessionIds.add(sessionId)
            }
            localIncrementData?.keys()?.forEach { sessionId ->
                localSessionIds.add(sessionId)
            }
            val intersection = localSessionIds.intersect(uploadingList.toSet())
            if (intersection.isNotEmpty()) {
                logInfo("Found keys in both local storage and uploadingList: $intersection")
            }
            logInfo("Data consistency check passed: uploadingSize=$currentSize, localSize=${localSessionIds.size}")
            true
        } catch (e: Exception) {
            logError("checkDataConsistency failed: error=${e.message}", e)
            false
        }
    }
}
