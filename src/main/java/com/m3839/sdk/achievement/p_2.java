package com.m3839.sdk.achievement;

import com.m3839.sdk.common.interfaces.OnRequestListener;

/** The model: init and increment requests. */
public interface p_2 {
    void a(OnRequestListener listener);

    void a(String achievementId, int step, o_2 listener);
}
