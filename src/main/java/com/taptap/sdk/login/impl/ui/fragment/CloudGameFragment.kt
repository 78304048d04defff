/*
 * Runs a login through a service in another package that is bound by an explicit Intent,
 * exchanging JSON strings over Android Messenger under the "message" key of each Message's Bundle.
 * Once the view exists the fragment binds the service, and on connection it sends a middle-layer
 * init message. The service's replies then drive the rest: the init-finish reply triggers the
 * config message, the initialize reply is checked for a supported version before the authorize
 * message goes out, and the login reply goes to the callback. Every outgoing Message names
 * replyMessenger as replyTo, so all replies reach one handler on the main thread. A disconnect,
 * and any failure while handling the initialize, receipt or login replies, goes to the callback's
 * fallback strategy with a CloudGameException.
 */
package com.taptap.sdk.login.impl.ui.fragment

import android.app.Fragment
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taptap.sdk.kit.internal.TapLogger
import com.taptap.sdk.kit.internal.json.TapJson
import com.taptap.sdk.login.R
import com.taptap.sdk.login.impl.data.model.CloudGameInitializeFinish
import com.taptap.sdk.login.impl.data.model.CloudGameReceiptData
import com.taptap.sdk.login.impl.data.model.CloudMessage
import com.taptap.sdk.login.impl.data.model.LoginRequest
import com.taptap.sdk.login.impl.data.model.LoginResponse
import com.taptap.sdk.login.impl.data.model.Orientation
import com.taptap.sdk.login.impl.data.model.ResponseType
import com.taptap.sdk.login.impl.exception.CloudGameException
import com.taptap.sdk.login.impl.utils.AuthorizeUtils
import java.util.UUID
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonPrimitive

internal class CloudGameFragment : Fragment() {

    companion object {
        private const val TAG = "CloudGameFragment"
        private const val KEY_LOGIN_REQUEST = "com_taptap_sdk_login_request"
        /**
         * These versions are sent in the config message and must contain the version the service
         * reports back, or the login falls back with UnsupportedVersion.
         */
        private val SDK_LOGIN_SUPPORT_VERSIONS = listOf("1.0")

        /**
         * The request goes into the arguments Bundle, but the callback is only set on the field,
         * so an instance made any other way has a null callback and every callback call is
         * skipped.
         */
        fun newInstance(
            request: LoginRequest,
            callback: TapFragmentLoginCallback
        ): CloudGameFragment {
            val fragment = CloudGameFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_LOGIN_REQUEST, request)
            fragment.arguments = bundle
            fragment.callback = callback
            return fragment
        }
    }

    private var callback: TapFragmentLoginCallback? = null

    /**
     * Each fragment instance gets fresh ids; receipts are matched against these two to decide
     * whether a failure concerns this login.
     */
    private val loginRequestId = UUID.randomUUID().toString()
    private val initializeId = UUID.randomUUID().toString()

    private var request: LoginRequest? = null

    private var messenger: Messenger? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The service binder is wrapped so that the later send calls can reach it; until this
            // runs, messenger is null and sends do nothing.
            messenger = Messenger(service)

            // 中间层已初始化完成
            sendMiddleLayerInitMessage()
        }

        // A lost connection is treated like any other failure and goes to the fallback strategy.
        override fun onServiceDisconnected(name: ComponentName?) {
            // 服务断开连接
            callback?.executeFallbackStrategy(request, CloudGameException.ServiceDisconnected())
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The arguments are read first; savedInstanceState is consulted only when the arguments
        // lack the request.
        request = arguments.getParcelable(KEY_LOGIN_REQUEST)
            ?: savedInstanceState?.getParcelable(KEY_LOGIN_REQUEST)

        // Binding starts here and is paired with the unbind in onDestroyView, so the connection
        // lasts only as long as the view.
        activity.bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Each access builds a new Intent limited to one package, which keeps the binding to that
     * single service.
     */
    private val intent: Intent
        get() {
            return Intent("com.cloud.taptap.gaming.daemon").apply {
                `package` = "com.cloud.taptap.gaming"
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.activty_tap_login, container, false)

    override fun onDestroyView() {
        super.onDestroyView()

        activity.unbindService(connection)
    }

    private fun isPortrait(orientation: Int): Boolean {
        return Orientation.from(orientation) == Orientation.PORTRAIT
    }

    /**
     * The value of "type" is read as plain text and mapped by ResponseType.from; a result that
     * matches no branch below is ignored.
     */
    private fun extractType(jsonObject: JsonObject): ResponseType? {
        return ResponseType.from(jsonObject.getValue("type").jsonPrimitive.content)
    }

    /**
     * The Handler runs on the main looper, so every handle method runs on the main thread.
     * Returning true marks each message as consumed, including those with no "message" string or
     * with empty or unparsable JSON, which are dropped with no callback.
     */
    private val replyMessenger = Messenger(Handler(Looper.getMainLooper()) lambda@{ message ->
        val rawMessage = message.data.getString("message") ?: return@lambda true
        TapLogger.logd(TAG, "Received raw message: $rawMessage")
        val jsonObject = if (rawMessage.isNotEmpty()) {
            try {
                TapJson.json.decodeFromString<JsonObject>(rawMessage)
            } catch (e: Exception) {
                TapLogger.loge("TapJson", null, e)
                null
            }
        } else null

        if (jsonObject != null) {
            when (extractType(jsonObject)) {
                ResponseType.MIDDLE_LAYER_INIT_FINISH -> {
                    sendConfigInfoMessage()
                }

                ResponseType.INIT_MESSAGE -> {
                    handleInitializeFinishMessage(jsonObject)
                }

                ResponseType.LOGIN -> {
                    handleLoginMessage(jsonObject)
                }

                ResponseType.RECEIPT_MESSAGE -> {
                    handleReceiptMessage(jsonObject)
                }

                else -> {}
            }
        }
        return@lambda true
    })

    /**
     * Checks run in a fixed order and each one stops at its first failure: decoding, then data,
     * then the version, then the request. Only when all of them pass is the authorize message
     * built with loginRequestId.
     */
    private fun handleInitializeFinishMessage(jsonObject: JsonObject?) {
        try {
            val initializeMessage =
                if (jsonObject != null) {
                    try {
                        TapJson.json.decodeFromJsonElement<CloudMessage<CloudGameInitializeFinish>>(jsonObject)
                    } catch (e: Exception) {
                        TapLogger.loge("TapJson", null, e)
                        null
                    }
                } else null
            if (initializeMessage == null) {
                callback?.executeFallbackStrategy(
                    request,
                    CloudGameException.InitializeFailed("Initialize response is null")
                )
                return
            }

            val data = initializeMessage.data
            if (data == null) {
                callback?.executeFallbackStrategy(
                    request,
                    CloudGameException.InitializeFailed("Initialize response data is null")
                )
                return
            }

            // For example, a reported version of "1.0" passes, while "2.0" falls back with
            // UnsupportedVersion carrying "2.0".
            if (!SDK_LOGIN_SUPPORT_VERSIONS.contains(data.cgpn.version)) {
                callback?.executeFallbackStrategy(
                    request,
                    CloudGameException.UnsupportedVersion(
                        data.cgpn.version
                    )
                )
                return
            }

            val loginRequest = request
            if (loginRequest == null) {
                callback?.executeFallbackStrategy(
                    null,
                    CloudGameException.InitializeFailed("Login request is null")
                )
                return
            }

            val authorizeMessage = AuthorizeUtils.generate(
                loginRequestId,
                isPortrait(loginRequest.screenOrientation),
                loginRequest
            )
            val message = createMessage(authorizeMessage)
            // A failure to send here is caught by the outer catch and reported as
            // InitializeFailed.
            messenger?.send(message)
        } catch (t: Throwable) {
            callback?.executeFallbackStrategy(
                request,
                CloudGameException.InitializeFailed("Initialize message handle failed", t)
            )
        }
    }

    /**
     * A message that does not decode falls back, but a receipt without data, a successful receipt,
     * or a failed receipt for another id is ignored.
     */
    private fun handleReceiptMessage(jsonObject: JsonObject?) {
        try {
            val receiptMessage =
                if (jsonObject != null) {
                    try {
                        TapJson.json.decodeFromJsonElement<CloudMessage<CloudGameReceiptData>>(jsonObject)
                    } catch (e: Exception) {
                        TapLogger.loge("TapJson", null, e)
                        null
                    }
                } else null
            if (receiptMessage == null) {
                callback?.executeFallbackStrategy(
                    request,
                    CloudGameException.ReceiptFailed("Receipt response is null")
                )
                return
            }

            val data = receiptMessage.data
            if (data == null) {
                return
            }

            // For example, a receipt with success false and id equal to initializeId falls back;
            // the same receipt with an unrelated id does nothing.
            if (!data.success && (data.id == loginRequestId || data.id == initializeId)) {
                callback?.executeFallbackStrategy(
                    request,
                    CloudGameException.ReceiptFailed("Receipt failed for request id: ${data.id}")
                )
                return
            }
        } catch (t: Throwable) {
            callback?.executeFallbackStrategy(
                request,
                CloudGameException.ReceiptFailed("Receipt message handle failed", t)
            )
        }
    }

    private fun handleLoginMessage(jsonObject: JsonObject?) {
        try {
            val loginMessage =
                if (jsonObject != null) {
                    try {
                        TapJson.json.decodeFromJsonElement<CloudMessage<LoginResponse>>(jsonObject)
                    } catch (e: Exception) {
                        TapLogger.loge("TapJson", null, e)
                        null
                    }
                } else null
            if (loginMessage == null) {
                callback?.executeFallbackStrategy(
                    request,
                    CloudGameException.LoginFailed("Login response is null")
                )
                return
            }

            // The decoded data may be null and is passed on as it is; the callback's response
            // parameter is nullable.
            callback?.onSuccess(request, loginMessage.data)
        } catch (t: Throwable) {
            callback?.executeFallbackStrategy(
                request,
                CloudGameException.LoginFailed("Login message handle failed", t)
            )
        }
    }

    /**
     * {"type":"initialize","id":"61599ce0-c227-4dd3-a9c0-20060cbdfc84","data":{"package":"com.taptap.sdk.demo","info":"授权信息","track_info":"追加信息","cgpn":["1.0"]}}
     * send config info message
     */
    private fun sendConfigInfoMessage() {
        // Fields missing from the activity or the request are sent as empty strings, so the config
        // message always has all four values.
        val pkg = activity?.packageName ?: ""
        val info = request?.info ?: ""
        val trackInfo = request?.trackInfo ?: ""
        val cgpn = CloudMessage.Config.CGPNData(SDK_LOGIN_SUPPORT_VERSIONS)
        val config = CloudMessage.Config(pkg, info, trackInfo, cgpn)
        // The id sent here is initializeId, so a failed receipt for this message can be recognised
        // in handleReceiptMessage.
        val message = CloudMessage("initialize", initializeId, config)
        val json = try {
            TapJson.json.encodeToString(message)
        } catch (e: Exception) {
            TapLogger.loge("TapJson", null, e)
            null
        }

        // The message is sent only if encoding succeeded and the service is connected; otherwise
        // it is dropped, with only a log entry if encoding failed.
        json?.let {
            messenger?.send(createMessage(it))
        }
    }

    /**
     * send {"type": "middle_layer_init", "package_name": "com.xxx.xxx"} message
     */
    private fun sendMiddleLayerInitMessage() {
        // The package name is null when the fragment has no activity, and it is then encoded as
        // null.
        val message = hashMapOf<String, String?>(
            "type" to "middle_layer_init",
            "package_name" to activity?.packageName
        )
        val json = try {
            TapJson.json.encodeToString(message)
        } catch (e: Exception) {
            TapLogger.loge("TapJson", null, e)
            null
        }

        json?.let {
            messenger?.send(createMessage(it))
        }
    }

    /**
     * Create message to send
     * @param message message to send
     * @return Message
     */
    private fun createMessage(message: String): Message {
        // Message.obtain takes a Message from the shared pool instead of allocating one.
        val msg = Message.obtain()
        msg.what = MESSAGE_FROM_CLIENT
        TapLogger.logd(TAG, "create message: $message")
        val data = Bundle()
        data.putString("message", message)
        msg.data = data
        // Setting replyTo is what lets the service answer into replyMessenger, so it has to be set
        // on every outgoing message.
        msg.replyTo = replyMessenger
        return msg
    }

}

/**
 * This what code marks every message sent to the service.
 */
private const val MESSAGE_FROM_CLIENT = 10001
