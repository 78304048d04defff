package com.m3839.sdk.achievement;

/** Increment answer data. */
public final class IncrementData {
}
