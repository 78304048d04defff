package com.m3839.sdk.achievement;

import com.m3839.sdk.achievement.listener.HykbAchievementListener;

/**
 * The AchievementCallbacks that init installs: carries the optional achievement listener (null for
 * the 3-argument init).
 */
public final class HykbAchievementCallbacks implements AchievementCallbacks {
    public final HykbAchievementListener listener;

    public HykbAchievementCallbacks(HykbAchievementListener listener) {
        this.listener = listener;
    }
}
