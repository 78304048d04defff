/*
 * Runs the whole loginWithScopes flow under Robolectric through its client-app, cloud-game and web
 * paths, with helpers from LoginTestSupport. The path a login takes depends on what the shadow
 * package manager can resolve: installApp makes an activity answer the client login action, and
 * installCloud makes the cloud daemon service resolvable and bindable. Each test starts from
 * restart(), and results come back through a Recorder callback that the tests wait on.
 */
package com.taptap.sdk.login

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import com.cloud.taptap.gaming.CloudGameService
import com.taptap.app.ClientAppActivity
import com.taptap.sdk.initializer.api.option.TapTapSdkOptions
import com.taptap.sdk.kit.internal.exception.TapTapException
import com.taptap.sdk.login.LoginTestSupport.CLIENT_ID
import com.taptap.sdk.login.LoginTestSupport.Recorder
import com.taptap.sdk.login.LoginTestSupport.await
import com.taptap.sdk.login.LoginTestSupport.gameActivity
import com.taptap.sdk.login.LoginTestSupport.idle
import com.taptap.sdk.login.LoginTestSupport.openLogin
import com.taptap.sdk.login.LoginTestSupport.restart
import com.taptap.sdk.login.LoginTestSupport.server
import com.taptap.sdk.login.LoginTestSupport.signInOnPage
import com.taptap.sdk.login.impl.core.LoginRequestBuilder
import com.taptap.sdk.login.impl.data.model.LoginRequest
import com.taptap.sdk.login.impl.data.model.LoginResponse
import com.taptap.sdk.login.impl.exception.CloudGameException
import com.taptap.sdk.login.impl.ui.fragment.ClientLoginFragment
import com.taptap.sdk.login.impl.ui.fragment.TapFragmentLoginCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Each test either installs an app, installs a cloud service or installs nothing, and installs
 * nothing more after that.
 */
@RunWith(RobolectricTestRunner::class)
class ClientCloudLoginTest {
    /**
     * A getter rather than a stored value, so every access returns the application Robolectric set
     * up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val cloud = ComponentName("com.cloud.taptap.gaming", CloudGameService::class.java.name)

    @Before
    fun setUp() = restart()

    private fun installApp() {
        val cn = ComponentName("com.taptap", ClientAppActivity::class.java.name)
        // Registers the activity in its package with an intent filter for the login action, so
        // queryIntentActivities for that action finds it.
        shadowOf(app.packageManager).addActivityIfNotPresent(cn)
        shadowOf(app.packageManager).addIntentFilterForActivity(cn, IntentFilter("com.taptap.sdk.action"))
    }

    private fun installCloud(service: CloudGameService) {
        shadowOf(app.packageManager).addServiceIfNotPresent(cloud)
        shadowOf(app.packageManager).addIntentFilterForService(cloud, IntentFilter("com.cloud.taptap.gaming.daemon"))
        // Any bind to this component receives this service instance's binder, so the test decides
        // what the cloud side answers.
        shadowOf(app).setComponentNameAndServiceForBindService(cloud, service.onBind(null))
    }

    /** Starts loginWithScopes from a game and opens the login activity it starts. */
    private fun startLogin(callback: Recorder<TapTapAccount>): Activity {
        val game = gameActivity()
        TapTapLogin.loginWithScopes(game, arrayOf("public_profile"), callback)
        return openLogin(game)
    }

    /** The client app answers the request the login activity sent (or its user backs out); the answer goes back. */
    private fun answerByApp(login: Activity, back: Boolean = false) {
        // Takes the intent the login activity started for a result and runs ClientAppActivity on a
        // copy of it. Once that activity is finishing, its result code and intent are delivered
        // back to the login activity.
        val sent = shadowOf(login).nextStartedActivityForResult.intent
        val client = Robolectric.buildActivity(ClientAppActivity::class.java, Intent(sent)).setup().get()
        @Suppress("DEPRECATION")
        if (back) client.onBackPressed()
        await { client.isFinishing }
        shadowOf(login).receiveResult(sent, shadowOf(client).resultCode, shadowOf(client).resultIntent)
    }

    @Test
    fun appPath_theClientAppSignsInAndTheAccountIsStoredAndGreeted() {
        installApp()
        ClientAppActivity.userName = "Ann"
        val callback = Recorder<TapTapAccount>()
        answerByApp(startLogin(callback))
        await { callback.done }
        assertEquals(server.openId(CLIENT_ID), callback.result?.openId)
        assertEquals(callback.result, TapTapLogin.currentTapAccount)
        // The greeting toast uses the name that ClientAppActivity signed in with.
        assertEquals(app.getString(R.string.login_account_logged_tip, "Ann"), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cloudPath_theServiceExchangeEndsInTheAccount() {
        installCloud(CloudGameService("1.0"))
        val callback = Recorder<TapTapAccount>()
        // No answer is fed in here: the whole exchange runs through the bound service.
        startLogin(callback)
        await { callback.done }
        assertEquals(server.openId(CLIENT_ID), callback.result?.openId)
        assertEquals(callback.result, TapTapLogin.currentTapAccount)
    }

    @Test
    fun cloudFailuresFallBackToTheWebPageInTheSameActivity() {
        // This service is destroyed before any bind; the test then reports a disconnect on its
        // connection itself.
        val dead = CloudGameService().apply { onDestroy() }
        // Three failures: a service reporting version 2.0, one that refuses the authorize, and the
        // dead one. Each must still end with a web-page sign-in inside the same login activity.
        for (service in listOf(CloudGameService("2.0"), CloudGameService(acceptAuthorize = false), dead)) {
            installCloud(service)
            val callback = Recorder<TapTapAccount>()
            val login = startLogin(callback)
            if (service === dead) shadowOf(app).boundServiceConnections.last().onServiceDisconnected(cloud)
            idle()
            signInOnPage(login)
            await { callback.done }
            assertEquals(server.openId(CLIENT_ID), callback.result?.openId)
        }
    }

    @Test
    fun appAnswersOtherThanASignInEndTheLogin() {
        installApp()
        val cancel = Recorder<TapTapAccount>()
        answerByApp(startLogin(cancel), back = true)
        assertTrue(cancel.cancelled)

        // An empty result intent must fail with "Fail to login", and a response Bundle holding
        // only a code must fail with "No login response".
        val answers = mapOf(
            Intent() to "Fail to login",
            Intent().putExtra("com.taptap.sdk.response", Bundle().apply { putString("com.taptap.sdk.response.code", "c") }) to "No login response",
        )
        for ((answer, error) in answers) {
            val callback = Recorder<TapTapAccount>()
            val login = startLogin(callback)
            // Feeds RESULT_OK straight to the login activity without running the client app.
            shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, Activity.RESULT_OK, answer)
            await { callback.done }
            assertEquals(error, callback.error?.message)
        }
    }

    @Test
    fun appTokenIsReadFromItsJsonElseFromTheParcel() {
        val request = LoginRequestBuilder(TapTapSdkOptions(CLIENT_ID)).build(gameActivity(), listOf("a"), false, false)
        val parcel = AccessToken("from-parcel", "Bearer", setOf("a"))
        // Delivers a response Bundle with the request's state, the optional JSON token and the
        // parcel token to the fragment's onActivityResult, then returns the token the callback
        // received.
        fun read(json: String?): AccessToken? {
            var token: AccessToken? = null
            val fragment = ClientLoginFragment.newInstance(request, object : TapFragmentLoginCallback {
                override fun onSuccess(request: LoginRequest?, response: LoginResponse?) {
                    token = response?.token
                }
                override fun onFail(exception: TapTapException) = Unit
                override fun executeFallbackStrategy(request: LoginRequest?, e: CloudGameException?) = Unit
                override fun onCancel(request: LoginRequest?) = Unit
            })
            val bundle = Bundle().apply {
                putString("com.taptap.sdk.response.state", request.state)
                json?.let { putString("com.taptap.sdk.response.token", it) }
                putParcelable("com.taptap.sdk.response.token.parcel", parcel)
            }
            fragment.onActivityResult(10, Activity.RESULT_OK, Intent().putExtra("com.taptap.sdk.response", bundle))
            return token
        }
        // The JSON token wins whenever it parses; an absent, empty or malformed JSON token falls
        // back to the Parcelable one.
        assertEquals("from-json", read("""{"access_token":"from-json"}""")?.token)
        assertEquals(parcel, read(null))
        assertEquals(parcel, read(""))
        assertEquals(parcel, read("{not json"))
    }
}
