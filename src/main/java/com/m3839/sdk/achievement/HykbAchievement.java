package com.m3839.sdk.achievement;

import android.app.Activity;

import com.m3839.sdk.achievement.listener.HykbAchievementIncrementListener;
import com.m3839.sdk.achievement.listener.HykbAchievementInitListener;

/** Public entry of the achievement SDK; everything goes to the one manager i_2.b_2.a. */
public final class HykbAchievement {
    public static void init(Activity act, String gameId, HykbAchievementInitListener listener) {
        i_2.b_2.a.b = new HykbAchievement$a(null);
        i_2.b_2.a.a(act, gameId, listener);
    }

    public static void increment(Activity act, String achievementId, int step, HykbAchievementIncrementListener listener) {
        i_2.b_2.a.a(act, achievementId, step, listener);
    }

    public static void openAchievementPanel(Activity act) {
        i_2.b_2.a.a(act);
    }
}
