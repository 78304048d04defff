package com.m3839.sdk.achievement;

/** The presenter side, handed to the model. */
public interface IAchievementPresenter {
}
