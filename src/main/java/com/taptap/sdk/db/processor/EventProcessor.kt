/*
 * Stores events through the repository and uploads them in batches from one coroutine. submitEvent
 * persists an event and then signals a trigger. App-foreground callbacks and flushEvents signal
 * other triggers, and all of them pass through one channel that a single loop started in init
 * reads, so drains never overlap. A drain stops when the queue is empty, when the app leaves the
 * foreground, or when a batch send throws. shutdown undoes the registration and ends the loop.
 */
package com.taptap.sdk.db.processor

import android.content.Context
import android.util.Log
import com.taptap.sdk.base.utils.lifecycle.TapActivityLifecycleCallbacks
import com.taptap.sdk.base.utils.lifecycle.TapActivityLifecycleTracker
import com.taptap.sdk.db.data.model.Event
import com.taptap.sdk.db.data.model.EventTrigger
import com.taptap.sdk.db.repository.EventRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

class EventProcessor(
    private val config: Config,
    private val repository: EventRepository,
) {

    data class Config(
        val context: Context,
        val fileName: String,
        val maxSize: Long,
        val eventQueueCapacity: Int,
        val maxSendEventCount: Int,
        val coroutineScope: CoroutineScope,
    )

    private val coroutineScope = config.coroutineScope
    /**
     * CONFLATED keeps only the latest unread trigger and send never suspends, so three submits
     * during one drain cause one more drain, not three.
     */
    private val triggerChannel = Channel<EventTrigger>(Channel.CONFLATED)

    companion object {
        private const val TAG = "EventProcessor"
    }

    private val lifecycleCallbacks = object : TapActivityLifecycleCallbacks {
        override fun onForeground(context: Context) {
            Log.d(TAG, "App moved to foreground, triggering queue consumption")
            coroutineScope.launch {
                triggerChannel.send(EventTrigger.OnForeground)
            }
        }
    }

    init {
        coroutineScope.launch {
            // Triggers are handled one at a time, so at most one consumeQueueCompletely runs at
            // once; every trigger kind leads to the same full drain.
            triggerChannel.consumeEach { trigger ->
                when (trigger) {
                    is EventTrigger.NewEvent -> {
                        consumeQueueCompletely()
                    }

                    is EventTrigger.OnForeground -> {
                        consumeQueueCompletely()
                    }

                    is EventTrigger.FlushQueue -> {
                        consumeQueueCompletely()
                    }
                }
            }
        }


        // Register lifecycle callback for onForeground events
        TapActivityLifecycleTracker.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }


    private suspend fun consumeQueueCompletely() {
        Log.d(TAG, "Starting to consume event queue")

        // Each pass sends up to maxSendEventCount events; events left after a break wait for the
        // next trigger.
        while (repository.isEventQueueNotEmpty()) {
            if (!TapActivityLifecycleTracker.isAppForeground()) {
                Log.d(TAG, "App moved to background, stopping queue consumption")
                break
            }

            Log.d(TAG, "Consuming event queue, current size: ${repository.getEventQueueSize()}")

            try {
                repository.flushEvents(config.maxSendEventCount)
                Log.d(TAG, "Batch sent successfully, remaining queue size: ${repository.getEventQueueSize()}")
            } catch (e: Throwable) {
                Log.w(TAG, "Failed to send events after retries, stopping current consumption", e)
                break
            }
        }

        Log.d(TAG, "Event queue consumption completed")
    }

    fun flushEvents() {
        // Launched so this non-suspending caller returns without waiting for the channel.
        coroutineScope.launch {
            triggerChannel.send(EventTrigger.FlushQueue)
        }
    }


    fun shutdown() {
        // Unregister lifecycle callback
        TapActivityLifecycleTracker.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)

        // Close channel and cancel coroutine scope
        triggerChannel.close()
        // This cancels the scope supplied in Config itself, which also stops anything else
        // launched in it.
        coroutineScope.cancel()
        Log.d(TAG, "EventProcessor shutdown")
    }

    suspend fun submitEvent(event: Event) {
        Log.d(TAG, "Submitting event: ${event.name}")
        repository.submitEvent(event)

        // The event is stored before signalling, so the drain it starts already sees it; after
        // shutdown the closed channel makes this send throw.
        triggerChannel.send(EventTrigger.NewEvent(event))
    }
}
