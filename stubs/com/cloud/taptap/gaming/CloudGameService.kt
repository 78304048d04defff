// Stand-in for the cloud-game daemon service (com.cloud.taptap.gaming): a Messenger service speaking the cloud login protocol.
// middle_layer_init gets middle_layer_init_finish; initialize gets a message_result receipt for its
// id and initialize_finish with the CGPN login version given when the stand-in is made; authorize
// gets a receipt (failed when acceptAuthorize is false) and then login_taptap_finish carrying the
// LoginResponse (state, code, server_uri with the user's name) from the account server. Once
// destroyed (its process gone) it answers nothing.
package com.cloud.taptap.gaming

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import com.taptap.app.AccountSignIn
import kotlin.concurrent.thread
import org.json.JSONObject

class CloudGameService(
    private val loginVersion: String = "1.0",
    private val acceptAuthorize: Boolean = true,
    private val userName: String = "Player",
) : Service() {
    private val messenger = Messenger(Handler(Looper.getMainLooper()) { handle(it); true })
    private var alive = true

    override fun onBind(intent: Intent?): IBinder = messenger.binder

    override fun onDestroy() {
        alive = false
    }

    private fun handle(message: Message) {
        if (!alive) return
        val json = JSONObject(message.data.getString("message") ?: return)
        val reply = message.replyTo
        val id = json.optString("id")
        when (json.optString("type")) {
            "middle_layer_init" -> send(reply, JSONObject().put("type", "middle_layer_init_finish"))
            "initialize" -> {
                send(reply, receipt(id, true))
                send(reply, message("initialize_finish", id, JSONObject().put("CGPN", JSONObject().put("login", loginVersion))))
            }
            "authorize" -> {
                send(reply, receipt(id, acceptAuthorize))
                if (acceptAuthorize) thread { send(reply, login(id, json.getJSONObject("data"))) }
            }
        }
    }

    private fun login(id: String, data: JSONObject): JSONObject {
        val scopes = data.getJSONArray("permissions").let { a -> List(a.length()) { a.getString(it) } }
        val answer = AccountSignIn.authorize(
            data.getString("client_id"), data.getString("state"), scopes, data.getString("redirect_uri"),
            data.getString("response_type"), data.getString("code_challenge"), data.getString("code_challenge_method"),
        )
        val response = JSONObject().put("state", answer.getQueryParameter("state"))
            .put("code", answer.getQueryParameter("code")).put("error_message", answer.getQueryParameter("error"))
            .put("server_uri", AccountSignIn.serverUri(userName))
        return message("login_taptap_finish", id, response)
    }

    private fun receipt(id: String, success: Boolean) =
        message("message_result", id, JSONObject().put("id", id).put("success", success))

    private fun message(type: String, id: String, data: JSONObject) = JSONObject().put("type", type).put("id", id).put("data", data)

    private fun send(to: Messenger, json: JSONObject) {
        to.send(Message.obtain().apply { data = Bundle().apply { putString("message", json.toString()) } })
    }
}
