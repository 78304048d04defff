package com.m3839.sdk.achievement;

import com.m3839.sdk.common.bean.BaseBean;

/** Increment answer. */
public final class IncrementBean extends BaseBean {
}
