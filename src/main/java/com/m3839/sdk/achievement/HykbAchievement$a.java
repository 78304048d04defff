package com.m3839.sdk.achievement;

import com.m3839.sdk.achievement.listener.HykbAchievementListener;

/** The h_2 that init installs: carries the optional achievement listener (null for the 3-argument init). */
public final class HykbAchievement$a implements h_2 {
    public final HykbAchievementListener val$a;

    public HykbAchievement$a(HykbAchievementListener listener) {
        this.val$a = listener;
    }
}
