/*
 * Runs the login SDK end to end under Robolectric against the local account server. Each test
 * starts from a fresh, initialised SDK, starts a login from a plain activity and plays the
 * browser's part through LoginTestSupport. It then waits on a Recorder until the callback reports
 * success, cancel or error, and checks what the SDK kept in currentTapAccount, preferences,
 * cookies or the log. Because nextStartedActivity pops the started intent, each test reads it
 * exactly once, either directly or through openLogin or browse.
 */
package com.taptap.sdk.login

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.webkit.CookieManager
import com.taptap.sdk.login.LoginTestSupport.CLIENT_ID
import com.taptap.sdk.login.LoginTestSupport.Recorder
import com.taptap.sdk.login.LoginTestSupport.await
import com.taptap.sdk.login.LoginTestSupport.browse
import com.taptap.sdk.login.LoginTestSupport.gameActivity
import com.taptap.sdk.login.LoginTestSupport.idle
import com.taptap.sdk.login.LoginTestSupport.openLogin
import com.taptap.sdk.login.LoginTestSupport.redirect
import com.taptap.sdk.login.LoginTestSupport.restart
import com.taptap.sdk.login.LoginTestSupport.server
import com.taptap.sdk.login.LoginTestSupport.signIn
import com.taptap.sdk.login.LoginTestSupport.signInOnPage
import com.taptap.sdk.login.LoginTestSupport.webView
import com.taptap.sdk.login.impl.core.LoginManager
import com.taptap.sdk.login.impl.data.model.LoginRequest
import com.taptap.sdk.login.impl.data.model.LoginTypes
import com.taptap.sdk.login.impl.ui.activity.TapTapLoginActivity
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    /**
     * Runs before each test: drops the SDK singletons, resets the server to approve, and
     * initialises the SDK with CLIENT_ID.
     */
    @Before
    fun setUp() = restart()

    @Test
    fun loginWithScopesThroughTheWebPageGivesAndStoresTheAccount() {
        val game = gameActivity()
        val callback = Recorder<TapTapAccount>()
        TapTapLogin.loginWithScopes(game, arrayOf("public_profile"), callback)
        // browse opens the login activity, fetches its page from the server and feeds the server's
        // redirect to the WebView client; await then polls the main looper for up to 10 seconds.
        browse(game)
        await { callback.done }
        // The expected id comes from the server for this client; if the login ended in cancel or
        // error, result is null and !! fails the test.
        assertEquals(server.openId(CLIENT_ID), callback.result!!.openId)
        assertEquals(setOf("public_profile"), callback.result!!.accessToken.scope)
        // A successful login is also expected to become the current account, as the same value.
        assertEquals(callback.result, TapTapLogin.currentTapAccount)
    }

    @Test
    fun aRequestWithoutTrackInfoStillOpensTheLoginPage() {
        val game = gameActivity()
        val callback = Recorder<TapTapAccount>()
        TapTapLogin.loginWithScopes(game, arrayOf("public_profile"), callback)
        // The intent is popped here rather than through openLogin, so that its request extra can
        // be replaced before the activity is built from it.
        val intent = shadowOf(game).nextStartedActivity
        val request = intent.getParcelableExtra<LoginRequest>(TapTapLoginActivity.EXTRAS_REQUEST)!!
        intent.putExtra(TapTapLoginActivity.EXTRAS_REQUEST, request.copy(trackInfo = null))
        // Builds the login activity the way openLogin does, but from the edited intent whose
        // request has no trackInfo.
        signInOnPage(Robolectric.buildActivity(TapTapLoginActivity::class.java, intent).setup().get().also { idle() })
        await { callback.done }
        assertEquals(server.openId(CLIENT_ID), callback.result?.openId)
    }

    @Test
    fun deniedWrongStateAndBackEndTheLogin() {
        val game = gameActivity()
        val denied = Recorder<TapTapAccount>()
        // The server now denies the grant; restart sets approve back to true for later tests.
        server.approve = false
        TapTapFirstPartyLogin.login(arrayOf("public_profile"), game, TapFirstPartyLoginOptions.Builder().build(), denied)
        browse(game)
        await { denied.done }
        // A denial is expected to reach onCancel, not onFail.
        assertTrue(denied.cancelled)

        val wrongState = Recorder<TapTapAccount>()
        TapTapLogin.loginWithScopes(game, arrayOf("public_profile"), wrongState)
        // Bypasses the server and hands the WebView client a redirect whose state "other" cannot
        // match the request's state.
        redirect(webView(openLogin(game)), "tapoauth://authorize?code=abc&state=other")
        await { wrongState.done }
        assertEquals("State mismatch", wrongState.error?.message)

        val back = Recorder<TapTapAccount>()
        TapTapLogin.loginWithScopes(game, arrayOf("public_profile"), back)
        @Suppress("DEPRECATION")
        openLogin(game).onBackPressed()
        assertTrue(back.cancelled)
        assertNull(TapTapLogin.currentTapAccount)
    }

    @Test
    fun secondLoginWhileOneRunsFailsAndNothingHappensBeforeInit() {
        val game = gameActivity()
        val first = Recorder<TapTapAccount>()
        val second = Recorder<TapTapAccount>()
        TapTapLogin.loginWithScopes(game, arrayOf("public_profile"), first)
        TapTapLogin.loginWithScopes(game, arrayOf("public_profile"), second)
        // The second call fails immediately while the first stays pending.
        assertTrue(second.error != null && !first.done)
        // The first read finds the one started login activity and pops it; the second finds
        // nothing, so the refused call started no activity.
        assertTrue(shadowOf(game).nextStartedActivity != null && shadowOf(game).nextStartedActivity == null)

        // Clears the singletons but skips SdkInitializer.init. The login below is then expected to
        // do nothing at all, even after the looper runs.
        restart(init = false)
        val early = Recorder<TapTapAccount>()
        val fresh = gameActivity()
        TapTapLogin.loginWithScopes(fresh, arrayOf("public_profile"), early)
        idle()
        assertFalse(early.done)
        assertNull(shadowOf(fresh).nextStartedActivity)
    }

    @Test
    fun legacyLoginMovesOnceIntoTheNewStore() {
        restart(init = false)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("taptap_sharepreference", 0)
        // Writes the legacy format by hand: a token with scope "a b" and a profile, both of which
        // migration needs.
        prefs.edit().putString("token_data", """{"access_token":"old","token_type":"Bearer","scope":"a b"}""")
            .putString("profile", """{"openid":"legacy-open","name":"Old"}""").commit()
        restart()
        assertEquals("legacy-open", TapTapLogin.currentTapAccount?.openId)
        // After migration the legacy token is overwritten with an empty string rather than
        // removed.
        assertEquals("", prefs.getString("token_data", null))
        // A second restart shows the account now loads from the new store, with the
        // space-separated scope split into a set.
        restart()
        assertEquals(setOf("a", "b"), TapTapLogin.currentTapAccount?.accessToken?.scope)
    }

    @Test
    fun logoutClearsAccountCookiesAndSetsLoggedOut() {
        signIn()
        // signInOnPage copied the server's Set-Cookie into CookieManager, so a session cookie is
        // present before logout.
        val cookie = CookieManager.getInstance().getCookie(server.url)!!
        assertTrue(cookie.startsWith("sid="))
        TapTapLogin.logout()
        idle()
        assertNull(TapTapLogin.currentTapAccount)
        // getCookie may give null once no cookies remain, hence orEmpty.
        assertFalse(CookieManager.getInstance().getCookie(server.url).orEmpty().contains(cookie))
        assertTrue(ShadowLog.getLogsForTag("LoginStatusChange").any { it.msg.startsWith("200004") })
    }

    @Test
    fun loginTypeFollowsWhatIsInstalled() {
        val game = gameActivity()
        // With no TapTap app or cloud daemon registered, the login type is expected to be WEB.
        val pm = shadowOf(game.packageManager)
        assertEquals(LoginTypes.WEB, TapTapFirstPartyLogin.getLoginType(game))
        val cloud = ComponentName("com.cloud.taptap.gaming", "com.cloud.taptap.gaming.Daemon")
        pm.addServiceIfNotPresent(cloud)
        // A service answering the daemon action makes the cloud-game path available.
        pm.addIntentFilterForService(cloud, IntentFilter("com.cloud.taptap.gaming.daemon"))
        assertEquals(LoginTypes.CLOUD_GAME, TapTapFirstPartyLogin.getLoginType(game))
        val app = ComponentName("com.taptap", "com.taptap.Login")
        pm.addActivityIfNotPresent(app)
        pm.addIntentFilterForActivity(app, IntentFilter("com.taptap.sdk.action").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        // The cloud service is still present here, so the client app is expected to win over cloud
        // when both exist.
        assertEquals(LoginTypes.CLIENT, TapTapFirstPartyLogin.getLoginType(game))
    }

    @Test
    fun authGivesTheTokenAndStoresNothing() {
        val game = gameActivity()
        val callback = Recorder<AccessToken>()
        // auth returns only a token with the requested scope and, unlike login, sets no current
        // account.
        LoginManager.getInstance().auth(game, arrayOf("basic_info"), callback)
        browse(game)
        await { callback.done }
        assertEquals(setOf("basic_info"), callback.result?.scope)
        assertNull(TapTapLogin.currentTapAccount)
    }

    @Test
    fun startRefreshesTheStoredLoginAndARevokedGrantClearsIt() {
        val first = signIn()
        // The restarted SDK is expected to refresh the stored login on its own, so the test waits
        // for a token different from the one signIn got.
        restart()
        await { TapTapLogin.currentTapAccount?.accessToken != first.accessToken }
        val refreshed = TapTapLogin.currentTapAccount!!
        assertEquals(first.openId, refreshed.openId)

        // A network failure (the connection drops) keeps the stored login.
        val dead = ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))
        val drops = AtomicInteger()
        // Each accepted connection is closed at once and counted. Closing the socket later makes
        // accept throw, which runCatching swallows, ending the thread.
        thread(isDaemon = true) { runCatching { while (true) dead.accept().close().also { drops.incrementAndGet() } } }
        // Points the SDK at the dropping port, so its refresh fails at the network level.
        restart(url = "http://127.0.0.1:${dead.localPort}")
        await { drops.get() > 0 }
        // About half a second of idling gives the failed refresh time to post any result to the
        // main thread before the account is compared.
        repeat(50) { idle(); Thread.sleep(10) }
        dead.close()
        assertEquals(refreshed, TapTapLogin.currentTapAccount)

        // The server now rejects this token, so the refresh after restart is expected to clear the
        // account; await fails after 10 seconds otherwise.
        server.revoke(refreshed.accessToken.token)
        restart()
        await { TapTapLogin.currentTapAccount == null }
    }
}
