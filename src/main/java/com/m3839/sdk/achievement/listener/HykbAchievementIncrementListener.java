/*
 * Callback for an increment request: onSucceed, or onFailed with a code and message.
 */
package com.m3839.sdk.achievement.listener;

public interface HykbAchievementIncrementListener {
    void onSucceed();

    void onFailed(int code, String msg);
}
