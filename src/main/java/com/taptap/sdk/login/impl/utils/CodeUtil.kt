/*
 * Both values are Base64url without padding or line breaks, so they can go into a URL query
 * unchanged.
 */
package com.taptap.sdk.login.impl.utils

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom

/** PKCE (RFC 7636): a random code verifier and its S256 code challenge. */
object CodeUtil {
    private const val FLAGS = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP

    /**
     * 32 random bytes encode to a 43-character verifier.
     */
    fun generateCodeVerifier(): String =
        Base64.encodeToString(ByteArray(32).also { SecureRandom().nextBytes(it) }, FLAGS)

    /**
     * The challenge is base64url(SHA-256(ASCII bytes of the verifier)), always 43 characters from
     * the 32-byte digest.
     */
    fun getCodeChallenge(codeVerifier: String): String = Base64.encodeToString(
        MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray(Charsets.US_ASCII)), FLAGS
    )
}
