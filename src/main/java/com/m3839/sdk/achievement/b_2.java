package com.m3839.sdk.achievement;

import com.m3839.sdk.common.bean.BaseBean;

/** Increment answer. */
public final class b_2 extends BaseBean {
}
