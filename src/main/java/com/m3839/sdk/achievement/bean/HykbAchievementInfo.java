package com.m3839.sdk.achievement.bean;

/** An achievement's id and current step, as given to HykbAchievementListener. */
public final class HykbAchievementInfo {
    private String achievementId;
    private int step;

    public void setAchievementId(String achievementId) { this.achievementId = achievementId; }

    public void setStep(int step) { this.step = step; }
}
