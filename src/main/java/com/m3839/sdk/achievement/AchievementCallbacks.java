package com.m3839.sdk.achievement;

/** Holder of the achievement callbacks, set by init. */
public interface AchievementCallbacks {
}
