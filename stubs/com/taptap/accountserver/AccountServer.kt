// Stand-in for the account server: an OAuth authorize page that signs its user in (one
// person at the browser, named when the stand-in is made), a token exchange checking the PKCE
// verifier (S256) against the code's challenge, and a refresh of a stored SDK token. It runs on the
// JDK's HttpServer at 127.0.0.1 on a free port; start() points the system property
// taptap.account.url (read by the login library) at it.
package com.taptap.accountserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.taptap.sdk.login.impl.utils.WebViewUriProvider
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class AccountServer(private val userName: String = "Player") {
    /** The user's answer on the authorize page: false denies the app (error=access_denied). */
    @Volatile
    var approve = true

    private class Grant(val clientId: String, val redirectUri: String, val challenge: String, val scope: String)
    private class Token(val clientId: String, val scope: String)

    private val unionId = UUID.randomUUID().toString()
    private val sessions = ConcurrentHashMap.newKeySet<String>()
    private val codes = ConcurrentHashMap<String, Grant>()
    private val tokens = ConcurrentHashMap<String, Token>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val url = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/oauth/authorize") { authorize(it) }
        server.createContext("/oauth/token") { token(it) }
    }

    fun start(): AccountServer = apply {
        server.start()
        System.setProperty(PROPERTY, url)
    }

    fun stop() = server.stop(0)

    /** Revokes an SDK token, as when the user withdraws the app's access. */
    fun revoke(token: String) {
        tokens.remove(token)
    }

    /** The app-scoped user id: the same user gets a different openId in each app. */
    fun openId(clientId: String) = sha256("$unionId/$clientId").take(32)

    private fun authorize(ex: HttpExchange) {
        val q = params(ex.requestURI.rawQuery)
        // Only a missing redirect_uri gets a direct 400. A missing client_id is still redirected
        // with error=invalid_request, though OAuth 2.0 forbids redirecting when the client cannot
        // be identified.
        val redirect = q["redirect_uri"] ?: return send(ex, 400, error("invalid_request"))
        val state = q["state"].orEmpty()
        val target = when {
            q["response_type"] != "code" || q["code_challenge_method"] != "S256" ||
                q["client_id"].isNullOrEmpty() || q["code_challenge"].isNullOrEmpty() ->
                redirect + query("error" to "invalid_request", "state" to state)
            // No sign-in or consent page is shown, and the client id and redirect URI are not
            // checked against any registered app. The approve flag alone decides between a code
            // and access_denied.
            !approve -> redirect + query("error" to "access_denied", "state" to state)
            else -> {
                val code = UUID.randomUUID().toString()
                codes[code] = Grant(q.getValue("client_id"), redirect, q.getValue("code_challenge"), q["scope"].orEmpty())
                redirect + query("code" to code, "state" to state)
            }
        }
        val cookie = ex.requestHeaders.getFirst("Cookie")?.substringAfter("sid=", "")?.substringBefore(';')
        if (cookie.isNullOrEmpty() || cookie !in sessions) {
            val sid = UUID.randomUUID().toString().also { sessions.add(it) }
            ex.responseHeaders.add("Set-Cookie", "sid=$sid; Path=/")
        }
        ex.responseHeaders.add("Location", target)
        send(ex, 302, "")
    }

    private fun token(ex: HttpExchange) {
        if (ex.requestMethod != "POST") return send(ex, 405, error("invalid_request"))
        val f = params(ex.requestBody.readBytes().toString(Charsets.UTF_8))
        val clientId = f["client_id"].orEmpty()
        val scope = when (f["grant_type"]) {
            "authorization_code" -> codes.remove(f["code"].orEmpty())?.takeIf {
                it.clientId == clientId && it.redirectUri == f["redirect_uri"] &&
                    it.challenge == challenge(f["code_verifier"].orEmpty())
            }?.scope
            "sdk_token" -> tokens[f["token"].orEmpty()]?.takeIf { it.clientId == clientId }?.also {
                tokens.remove(f["token"])
            }?.scope
            else -> return send(ex, 400, error("unsupported_grant_type"))
        } ?: return send(ex, 400, error("invalid_grant"))
        // Issued tokens carry no expiry. A token stays valid until revoke removes it or an
        // sdk_token grant swaps it for a new one.
        val token = UUID.randomUUID().toString().also { tokens[it] = Token(clientId, scope) }
        send(
            ex, 200,
            """{"open_id":"${openId(clientId)}","union_id":"$unionId","name":"$userName",""" +
                """"avatar":"$url/avatar/$unionId.png","sdk_token":{"access_token":"$token",""" +
                """"token_type":"Bearer","scope":"$scope"}}""",
        )
    }

    private fun send(ex: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray()
        if (bytes.isNotEmpty()) ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
        ex.close()
    }

    private fun error(code: String) = """{"error":"$code","error_description":"$code"}"""

    private fun params(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun query(vararg p: Pair<String, String>) =
        "?" + p.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }

    private fun sha256(s: String) = MessageDigest.getInstance("SHA-256").digest(s.toByteArray())
        .joinToString("") { "%02x".format(it) }

    private fun challenge(verifier: String) = Base64.getUrlEncoder().withoutPadding()
        .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII)))

    companion object {
        const val PROPERTY = WebViewUriProvider.PROPERTY
    }
}
