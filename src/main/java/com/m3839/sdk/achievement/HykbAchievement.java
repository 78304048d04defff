/*
 * Static entry point of the achievement SDK that forwards each call to the single
 * AchievementManager instance.
 */
package com.m3839.sdk.achievement;

import android.app.Activity;

import com.m3839.sdk.achievement.listener.HykbAchievementIncrementListener;
import com.m3839.sdk.achievement.listener.HykbAchievementInitListener;

/** Public entry of the achievement SDK; everything goes to the one AchievementManager. */
public final class HykbAchievement {
    public static void init(Activity act, String gameId, HykbAchievementInitListener listener) {
        // Replaces any earlier callbacks with ones whose listener is null, so completion and
        // increment notifications reach no listener while completed achievements still queue
        // popups.
        AchievementManager.Holder.INSTANCE.callbacks = new HykbAchievementCallbacks(null);
        AchievementManager.Holder.INSTANCE.init(act, gameId, listener);
    }

    public static void increment(Activity act, String achievementId, int step, HykbAchievementIncrementListener listener) {
        AchievementManager.Holder.INSTANCE.increment(act, achievementId, step, listener);
    }

    public static void openAchievementPanel(Activity act) {
        AchievementManager.Holder.INSTANCE.openAchievementPanel(act);
    }
}
