package com.m3839.sdk.achievement;

/** The view side of AchievementPresenter: init and increment results. */
public interface IAchievementView {
    void onInitSuccess(InitInfo info);

    void onInitFailure(int code, String msg);

    void onIncrementSuccess(AchievementRecord record);

    void onIncrementFailure(int code, String msg);

    boolean isFinishing();
}
