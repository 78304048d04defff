package com.m3839.sdk.achievement;

/** The view side of n_2: init and increment results. */
public interface s_2 {
    void a(f_2 info);

    void a(int code, String msg);

    void a(d_2 record);

    void b(int code, String msg);

    boolean isFinishing();
}
