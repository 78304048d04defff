/*
 * Drives u_2.apply with SparseArray events and records each call that reaches the listener through
 * a dynamic proxy. Each case clears the record first, so every assertion sees only that event's
 * calls.
 */
package com.bytedance.sdk.openadsdk.z.u.u.u;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Each reward-ad event code reaches its one listener method with the reward fields. */
@RunWith(RobolectricTestRunner.class)
public class RewardEventsTest {
    final List<String> calls = new ArrayList<>();
    /**
     * The proxy logs the method name followed by its arguments in Arrays.toString form, for
     * example "onRewardVerify[true, 5, coin, 7, msg]", and returns null for every call.
     */
    final RewardAdInteractionListener listener = (RewardAdInteractionListener) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[]{RewardAdInteractionListener.class}, (p, m, args) -> {
                calls.add(m.getName() + (args == null ? "" : Arrays.toString(args)));
                return null;
            });
    final Bundle extra = new Bundle();

    /**
     * The event code goes under key -99999987 and the payload fields go under keys 0 to 4. Slot 2
     * holds the Bundle only for code 121107 and the string "coin" for every other code.
     */
    SparseArray<Object> event(int code) {
        SparseArray<Object> a = new SparseArray<>();
        a.put(-99999987, code);
        a.put(0, true);
        a.put(1, 5);
        a.put(2, code == 121107 ? extra : "coin");
        a.put(3, 7);
        a.put(4, "msg");
        return a;
    }

    @Test
    public void eachCodeCallsItsOneMethod() {
        String[] expected = {"onAdShow", "onAdVideoBarClick", "onAdClose", "onVideoComplete", "onVideoError",
                "onRewardVerify[true, 5, coin, 7, msg]", "onRewardArrived[true, 5, " + extra + "]", "onSkippedVideo"};
        // Codes 121101 through 121108 line up with the eight expected entries in order, and each
        // must produce exactly one call.
        for (int i = 0; i < expected.length; i++) {
            calls.clear();
            assertNull(new u_2(listener).apply(event(121101 + i)));
            assertEquals(List.of(expected[i]), calls);
        }
        calls.clear();
        // A code outside that run must reach no method, and a null listener must not throw.
        new u_2(listener).apply(event(121199));
        assertEquals(List.of(), calls);
        assertNull(new u_2(null).apply(event(121101)));
    }
}
