/*
 * Gives the login tests a fresh SDK per test, a scripted browser and polling waits. restart clears
 * the SDK's static singletons by reflection and can initialise it again. openLogin, browse and
 * signInOnPage build the login activity that a game activity started, fetch its page over HTTP and
 * pass the server's redirect to the WebView client, as a real browser would. await polls the main
 * looper until a condition holds, and Recorder keeps whichever callback outcome arrived.
 */
package com.taptap.sdk.login

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import com.taptap.accountserver.AccountServer
import com.taptap.sdk.initializer.api.SdkInitializer
import com.taptap.sdk.initializer.api.check.TapSdkChecker
import com.taptap.sdk.initializer.api.option.TapTapSdkOptions
import com.taptap.sdk.kit.internal.callback.TapTapCallback
import com.taptap.sdk.kit.internal.exception.TapTapException
import com.taptap.sdk.login.impl.core.AccountManager
import com.taptap.sdk.login.impl.core.LoginManager
import com.taptap.sdk.login.impl.storage.MigrationAccountStorage
import com.taptap.sdk.login.impl.ui.activity.TapTapLoginActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared by the login tests: a fresh "process" per test, the browser's part, and waiting. */
object LoginTestSupport {
    /**
     * Used both to initialise the SDK and to ask the server which open id it issues for this
     * client.
     */
    const val CLIENT_ID = "game-client"
    /**
     * One server for the whole test JVM, started on first use and shared by every test.
     */
    val server: AccountServer by lazy { AccountServer("Ann").start() }

    /** The SDK's singletons outlive Robolectric's per-test application, so a restart drops them. */
    fun restart(init: Boolean = true, url: String = server.url) {
        // Stores the target URL under AccountServer.PROPERTY before init, so a test can point the
        // SDK elsewhere, such as at a port that drops connections.
        System.setProperty(AccountServer.PROPERTY, url)
        // Resets approve, so a test that denied the grant does not affect the next one.
        server.approve = true
        mapOf(
            LoginManager::class.java to listOf("INSTANCE", "builderInstance", "_isInstanceInitialized"),
            AccountManager::class.java to listOf("INSTANCE", "BUILDER"),
            MigrationAccountStorage::class.java to listOf("INSTANCE"),
            TapSdkChecker::class.java to listOf("initialized"),
        ).forEach { (cls, names) ->
            names.forEach { name ->
                val field = cls.getDeclaredField(name).apply { isAccessible = true }
                // Static fields are set with a null receiver; primitive boolean fields cannot take
                // null, so they get false instead.
                field.set(null, if (field.type == Boolean::class.javaPrimitiveType) false else null)
            }
        }
        // init = false leaves the SDK uninitialised for tests of behaviour before init.
        if (init) SdkInitializer.init(RuntimeEnvironment.getApplication(), TapTapSdkOptions(CLIENT_ID))
    }

    /**
     * setup() drives the activity through create, start and resume.
     */
    fun gameActivity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Builds the TapTapLoginActivity that [from] started. */
    fun openLogin(from: Activity): TapTapLoginActivity {
        // Pops the intent the activity started; a second call for the same start finds nothing.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(TapTapLoginActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(TapTapLoginActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * Assumes the login activity's WebView is the first child of its content view.
     */
    fun webView(login: Activity) = login.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView

    /** Plays the browser on the login activity that [from] started. */
    fun browse(from: Activity): TapTapLoginActivity = openLogin(from).also { signInOnPage(it) }

    /** Loads the login page from the account server and hands its redirect to the WebView's client. */
    fun signInOnPage(login: Activity) {
        val web = webView(login)
        // Robolectric does not load pages, so the URL the activity asked for is fetched here by
        // hand.
        val url = shadowOf(web).lastLoadedUrl
        val connection = URL(url).openConnection() as HttpURLConnection
        // Redirects are not followed, so the server's Location header can be read; reading a
        // header sends the request.
        connection.instanceFollowRedirects = false
        // Copies the session cookie into CookieManager as a browser would, which the logout test
        // later checks.
        connection.getHeaderField("Set-Cookie")?.let { CookieManager.getInstance().setCookie(url, it) }
        val location = connection.getHeaderField("Location")
        connection.disconnect()
        redirect(web, location)
    }

    @Suppress("DEPRECATION")
    fun redirect(web: WebView, url: String) {
        // Calls the client's String overload of shouldOverrideUrlLoading as WebView would on
        // navigation, then runs whatever it posted.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, url)
        idle()
    }

    fun signIn(): TapTapAccount {
        val game = gameActivity()
        val callback = Recorder<TapTapAccount>()
        TapTapLogin.loginWithScopes(game, arrayOf("public_profile"), callback)
        browse(game)
        await { callback.done }
        return callback.result!!
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun await(condition: () -> Boolean) {
        // Polls for up to 10 seconds, checking the condition before each round. Between checks it
        // runs the main looper and sleeps 5 ms so background threads can progress; on timeout
        // check throws IllegalStateException.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            idle()
            Thread.sleep(5)
        }
    }

    class Recorder<T> : TapTapCallback<T> {
        var result: T? = null
        var cancelled = false
        var error: TapTapException? = null
        /**
         * True once any outcome has arrived: a success, a cancel or an error.
         */
        val done get() = result != null || cancelled || error != null

        override fun onSuccess(result: T) {
            this.result = result
        }

        override fun onCancel() {
            cancelled = true
        }

        override fun onFail(exception: TapTapException) {
            error = exception
        }
    }
}
