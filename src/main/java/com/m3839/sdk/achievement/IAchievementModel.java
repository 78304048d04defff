package com.m3839.sdk.achievement;

import com.m3839.sdk.common.interfaces.OnRequestListener;

/** The model: init and increment requests. */
public interface IAchievementModel {
    void init(OnRequestListener listener);

    void increment(String achievementId, int step, IncrementRequestListener listener);
}
