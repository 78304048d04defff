/*
 * Builds AppActivity under Robolectric and drives HYKBBridge's static entry points against a local
 * AchievementServer; its base URL reaches the SDK through the AchievementModel.URL_PROPERTY system
 * property. Outcomes are read from the log lines written under the "HYKB" tag and from the script
 * calls logged under CocosJavascriptJavaBridge.TAG. Server answers arrive asynchronously and are
 * handed to the main looper, so the tests poll with await, which keeps idling that looper until
 * the condition holds.
 */
package com.cocos.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cocos.lib.CocosJavascriptJavaBridge;
import com.m3839.sdk.achievement.AchievementManager;
import com.m3839.sdk.achievement.AchievementModel;
import com.m3839.sdk.common.bean.CommonRespCodeBean;
import com.m3839.sdk.common.util.AppUtils;
import com.m3839.sdk.common.util.SharedDataUtil;
import com.m3839.server.AchievementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** The game's jobs from AppActivity through HYKBBridge, against the achievement server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    static final String GAME = "YOUR_HYKB_GAME_ID";
    final AchievementManager sdk = AchievementManager.Holder.INSTANCE;
    AchievementServer server;
    String base;
    AppActivity act;

    @Before
    public void setUp() throws Exception {
        // The server answers initialisation with the game id "kb77". Its achievement "two", named
        // "Two Steps", needs two unlocks before its popup shows, as unlockStepsAndPopup checks.
        server = new AchievementServer(GAME, "kb77", true, new Object[]{"two", "Two Steps", 2, 0xff0000});
        base = server.start();
        // Set before the activity is built, so every request from this test goes to this server.
        System.setProperty(AchievementModel.URL_PROPERTY, base);
        // the SDK manager and the bridge are process-wide: start each test signed out and uninitialised
        sdk.release();
        sdk.popupQueue.clear();
        sdk.popup = null;
        // isLogined is a private static field, so reflection is the only way to reset it to false.
        java.lang.reflect.Field f = HYKBBridge.class.getDeclaredField("isLogined");
        f.setAccessible(true);
        f.set(null, false);
        // setup() drives the activity through create, start and resume, which is when it hands
        // itself to HYKBBridge.
        act = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Checks every 5 ms, idling the main looper each round so that posted callbacks run, and fails
     * once 10 seconds have passed.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /**
     * Returns only the message texts, in the order they were logged.
     */
    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    /**
     * Login counts as finished once the init success line appears, because initialisation follows
     * the sign-in.
     */
    void login() throws InterruptedException {
        HYKBBridge.login();
        await(() -> logs("HYKB").contains("init onSucceed"));
    }

    @Test
    public void startHandsActivityToBridge() {
        assertSame(act, HYKBBridge.act);
    }

    @Test
    public void loginTellsScriptAndInitialises() throws Exception {
        login();
        assertTrue(HYKBBridge.isLogin());
        // The expected script call passes the stored user id and user state as two quoted string
        // arguments.
        String script = "HYKBWrap.loginSuccess('" + SharedDataUtil.getUserId() + "','" + SharedDataUtil.getUserState() + "');";
        assertEquals(List.of(script), logs(CocosJavascriptJavaBridge.TAG));
        assertEquals("kb77", sdk.initInfo.getKbGameId()); // init data came from the server
    }

    @Test
    public void unlockStepsAndPopup() throws Exception {
        HYKBBridge.unlockAchievement("two");
        // Before login the unlock is refused at once, so the first HYKB line is already there
        // without waiting.
        assertEquals("increment onFailed code：" + CommonRespCodeBean.CODE_INIT_NOT + ",message：not initialised",
                logs("HYKB").get(0));

        login();
        HYKBBridge.unlockAchievement("two");
        await(() -> logs("HYKB").contains("increment onSucceed"));
        // One unlock of a two-step achievement succeeds without completing it, so no popup appears
        // yet.
        assertNull(sdk.popup);
        HYKBBridge.unlockAchievement("two");
        await(() -> logs("HYKB").stream().filter("increment onSucceed"::equals).count() == 2);
        assertTrue(sdk.popup.isShowing());
        assertEquals("Two Steps", ((TextView) sdk.popup.findViewById(R.id.hykb_achievement_name_txt)).getText().toString());
        // The icon is set later than the name, so the test waits for it.
        await(() -> ((ImageView) sdk.popup.findViewById(R.id.hykb_achievement_icon_img)).getDrawable() != null);

        // An id the server does not know comes back as a failure carrying CODE_NO_ACHIEVEMENT and
        // the server's message.
        HYKBBridge.unlockAchievement("nope");
        String failed = "increment onFailed code：" + AchievementServer.CODE_NO_ACHIEVEMENT + ",message：unknown achievement nope";
        await(() -> logs("HYKB").contains(failed));
    }

    @Test
    public void panelDialogOrAppDeepLink() throws Exception {
        login();
        HYKBBridge.showAchievements();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        WebView web = (WebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(base + "/panel?gameId=" + GAME + "&userId=" + SharedDataUtil.getUserId(),
                shadowOf(web).getLastLoadedUrl());

        PackageInfo app = new PackageInfo();
        app.packageName = AppUtils.HYKB_PACKAGE;
        app.versionCode = 370;
        shadowOf(act.getPackageManager()).installPackage(app);
        HYKBBridge.showAchievements();
        Intent link = shadowOf(act).getNextStartedActivity();
        assertEquals("hykb://openGameAchievement?game_id=kb77&user_id=" + SharedDataUtil.getUserId(), link.getDataString());
    }
}
