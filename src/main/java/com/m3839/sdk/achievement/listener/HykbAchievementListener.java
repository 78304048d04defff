package com.m3839.sdk.achievement.listener;

import com.m3839.sdk.achievement.bean.HykbAchievementInfo;

import java.util.List;

/** Optional listener for completed and incremented achievements. */
public interface HykbAchievementListener {
    void onAchievementCompleted(List<HykbAchievementInfo> infos);

    void onAchievementIncremented(HykbAchievementInfo info);
}
