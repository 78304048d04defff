/*
 * Checks single rules below the full flow, each in isolation. These are the order in which a login
 * response is judged, the state machine's refusal of a concurrent request, and how an
 * AccessToken's scopes are serialised. They also cover a LoginRequest round trip through a Parcel
 * and legacy migration needing both token and profile.
 */
package com.taptap.sdk.login

import android.os.Parcel
import com.taptap.sdk.initializer.api.model.RegionType
import com.taptap.sdk.initializer.api.option.TapTapSdkOptions
import com.taptap.sdk.kit.internal.exception.TapTapException
import com.taptap.sdk.kit.internal.json.TapJson
import com.taptap.sdk.login.LoginTestSupport.Recorder
import com.taptap.sdk.login.LoginTestSupport.restart
import com.taptap.sdk.login.impl.core.AccountManager
import com.taptap.sdk.login.impl.core.LoginResponseHandler
import com.taptap.sdk.login.impl.data.model.LoginRequest
import com.taptap.sdk.login.impl.data.model.LoginResponse
import com.taptap.sdk.login.impl.repository.LoginRepository
import com.taptap.sdk.login.impl.statemachine.state.LoginState
import com.taptap.sdk.login.impl.statemachine.state.LoginStateManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginRulesTest {
    /**
     * Shared request whose second argument "s1" is the state a response must echo as its id to
     * pass the state check.
     */
    private val request = LoginRequest(
        "client", "s1", listOf("a", "b"), "verifier", "S256", "tapoauth://authorize", "code",
        RegionType.GLOBAL, "embedded_web", "session", true, "1.0", "1.0", null, "{}", true, 1,
    )

    @Test
    fun responseHandlerChecksStateThenCancelThenErrorThenCode() {
        // Resets and initialises the SDK so that AccountManager.getInstance() gives a fresh
        // instance.
        restart()
        val handler = LoginResponseHandler(LoginRepository(TapTapSdkOptions("client")), AccountManager.getInstance())
        // handleResponse is a suspend function, so each call is run to completion with
        // runBlocking.
        fun handle(response: LoginResponse) = runBlocking {
            handler.handleResponse(RuntimeEnvironment.getApplication(), request, response)
        }
        // Any result other than Failed throws ClassCastException here, failing the test.
        fun failure(response: LoginResponse) = (handle(response) as LoginResponseHandler.Result.Failed).exception.message

        // cancel=true with a wrong id still fails with "State mismatch", so state is checked
        // before cancel.
        assertEquals("State mismatch", failure(LoginResponse(id = "other", code = "c", cancel = true)))
        // With the right state, cancel wins over both a code and an error message.
        assertEquals(LoginResponseHandler.Result.Cancelled, handle(LoginResponse(id = "s1", code = "c", cancel = true, errorMessage = "x")))
        // An access_denied error without the cancel flag is also treated as a cancel.
        assertEquals(LoginResponseHandler.Result.Cancelled, handle(LoginResponse(id = "s1", errorMessage = "access_denied")))
        // Any other error fails the login even though a code is present, so errors are checked
        // before the code.
        assertEquals("Fail to login", failure(LoginResponse(id = "s1", code = "c", errorMessage = "server_error")))
        assertEquals("No authorization code", failure(LoginResponse(id = "s1")))
    }

    @Test
    fun stateMachineRefusesANewRequestWhileOneIsInProgress() {
        // A fresh manager accepts a request; both in-progress and handling-response refuse one,
        // and success frees it again.
        val states = LoginStateManager()
        states.checkNoRequestInProgress()
        states.transitionToLoginInProgress(LoginState.LoginInProgress(request, "session", Recorder()))
        assertThrows(TapTapException::class.java) { states.checkNoRequestInProgress() }
        states.transitionToHandlingResponse()
        assertThrows(TapTapException::class.java) { states.checkNoRequestInProgress() }
        states.transitionToSuccess(request)
        states.checkNoRequestInProgress()
    }

    @Test
    fun scopesTravelAsOneSpaceSeparatedString() {
        val json = TapJson.json
        val encoded = json.encodeToString(AccessToken.serializer(), AccessToken("t", "Bearer", setOf("a", "b")))
        assertEquals("""{"access_token":"t","token_type":"Bearer","scope":"a b"}""", encoded)
        // The decoded "a b a" collapses to two scopes because scope is a set, and a missing
        // token_type still decodes.
        val decoded = json.decodeFromString(AccessToken.serializer(), """{"access_token":"t","scope":"a b a"}""")
        assertEquals(setOf("a", "b"), decoded.scope)
    }

    @Test
    fun loginRequestSurvivesAParcel() {
        val parcel = Parcel.obtain()
        request.writeToParcel(parcel, 0)
        // Rewinds the parcel to read back what was just written.
        parcel.setDataPosition(0)
        assertEquals(request, LoginRequest.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun legacyLoginMovesOnlyWithBothTokenAndProfile() {
        restart(init = false)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("taptap_sharepreference", 0)
        // Only a token is stored here, with no profile.
        prefs.edit().putString("token_data", """{"access_token":"old"}""").commit()
        restart()
        assertNull(TapTapLogin.currentTapAccount)
        // Without a profile nothing migrates, and the legacy token is left untouched instead of
        // being blanked.
        assertEquals("""{"access_token":"old"}""", prefs.getString("token_data", null))
    }
}
