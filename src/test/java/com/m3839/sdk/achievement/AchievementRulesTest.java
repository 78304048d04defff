/*
 * Exercises AchievementManager and its HTTP listeners with no server: answer bodies go straight
 * into onResponseSuccess, and every outcome is added to got as "code msg", "ok" or "init kbGameId
 * canApp". The popup test moves the main looper's clock forward by AchievementPopup.SHOW_MS at a
 * time to walk through the popup queue.
 */
package com.m3839.sdk.achievement;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.cocos.game.R;
import com.m3839.sdk.achievement.listener.HykbAchievementIncrementListener;
import com.m3839.sdk.common.interfaces.OnRequestListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The achievement manager's rules: answer codes, refusals, popup order. */
@RunWith(RobolectricTestRunner.class)
public class AchievementRulesTest {
    final Activity act = Robolectric.buildActivity(Activity.class).setup().get();
    final List<String> got = new ArrayList<>();
    /**
     * Records a success as "ok" and a failure as its code and message, so success and refusal
     * results share one list.
     */
    final HykbAchievementIncrementListener inc = new HykbAchievementIncrementListener() {
        public void onSucceed() { got.add("ok"); }

        public void onFailed(int code, String msg) { got.add(code + " " + msg); }
    };

    @Test
    public void answersOtherThan1000AreRefused() {
        OnRequestListener init = new OnRequestListener() {
            public void loadFailure(int code, String msg) { got.add(code + " " + msg); }

            public void loadSuccess(Object r) { got.add("init " + ((InitInfo) r).getKbGameId() + " " + ((InitInfo) r).getCanApp()); }
        };
        AchievementModel model = new AchievementModel(null);
        // The shared tail of every answer body, so the bodies differ only in code and msg.
        String data = ",\"data\":{\"kbGameId\":\"k9\",\"canApp\":1,\"step\":1,\"name\":\"n\"}}";
        // Only code 1000 counts as success: 1001 is refused with its own code and message, and a
        // missing code is refused as 0, giving "1001 bad", "0 none" and then "init k9 1".
        new InitHttpListener(model, init).onResponseSuccess("{\"code\":1001,\"msg\":\"bad\"" + data);
        new InitHttpListener(model, init).onResponseSuccess("{\"msg\":\"none\"" + data);
        new InitHttpListener(model, init).onResponseSuccess("{\"code\":1000,\"msg\":\"\"" + data);

        AchievementManager m = new AchievementManager();
        m.activity = act;
        m.incrementListener = inc;
        // Increments follow the same rule, giving "2002 gone", "0 none" and "ok"; the success goes
        // through the presenter to the manager's incrementListener.
        new IncrementHttpListener(model, new IncrementRequestListener(m.presenter), "x").onResponseSuccess("{\"code\":2002,\"msg\":\"gone\"" + data);
        new IncrementHttpListener(model, new IncrementRequestListener(m.presenter), "x").onResponseSuccess("{\"msg\":\"none\"" + data);
        new IncrementHttpListener(model, new IncrementRequestListener(m.presenter), "x").onResponseSuccess("{\"code\":1000,\"msg\":\"\"" + data);
        assertEquals(List.of("1001 bad", "0 none", "init k9 1", "2002 gone", "0 none", "ok"), got);

        // A success code without data, and an answer that is no JSON, still end in a failure.
        got.clear();
        new InitHttpListener(model, init).onResponseSuccess("{\"code\":1000,\"msg\":\"\"}");
        new IncrementHttpListener(model, new IncrementRequestListener(m.presenter), "x").onResponseSuccess("not json");
        assertEquals(2, got.stream().filter(s -> s.startsWith("-1 ")).count());
    }

    @Test
    public void incrementRefusedWhenNotInitialisedOrSignedOut() {
        AchievementManager m = new AchievementManager();
        // Nothing has been initialised, so the call is refused with 1001.
        m.increment(act, "a", 1, inc);
        assertNull(m.incrementListener); // a refused call before init keeps no listener
        // Sets the flag directly, skipping any server call; with no signed-in user the next call
        // is refused with 1002.
        m.initialized.set(true);
        m.increment(act, "a", 1, inc);
        assertEquals(List.of("1001 not initialised", "1002 not signed in"), got);
    }

    @Test
    public void popupsShowOldestFirstOneAtATime() throws Exception {
        AchievementManager m = new AchievementManager();
        m.activity = act;
        m.callbacks = new HykbAchievementCallbacks(null);
        // Three completed records arrive back to back; only the first shows right away and the
        // other two wait in popupQueue.
        for (String name : new String[]{"first", "second", "third"}) {
            AchievementRecord r = new AchievementRecord();
            r.parse(new JSONObject().put("completed", 1).put("name", name));
            m.onIncrementSuccess(r);
        }
        for (String name : new String[]{"first", "second", "third"}) {
            assertTrue(m.popup.isShowing());
            assertEquals(name, ((TextView) m.popup.findViewById(R.id.hykb_achievement_name_txt)).getText().toString());
            // Each SHOW_MS step ends the popup that is showing and brings up the next one in
            // arrival order.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AchievementPopup.SHOW_MS));
        }
        // After the third step nothing is left to show, so the last popup stays dismissed and the
        // queue is empty.
        assertFalse(m.popup.isShowing());
        assertTrue(m.popupQueue.isEmpty());
    }
}
