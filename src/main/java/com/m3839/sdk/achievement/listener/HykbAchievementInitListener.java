/*
 * Callback for SDK init: onSucceed, or onFailed with a code and message.
 */
package com.m3839.sdk.achievement.listener;

public interface HykbAchievementInitListener {
    void onSucceed();

    void onFailed(int code, String msg);
}
