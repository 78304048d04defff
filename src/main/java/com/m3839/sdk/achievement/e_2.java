package com.m3839.sdk.achievement;

import com.m3839.sdk.common.bean.BaseBean;

/** Init answer. */
public final class e_2 extends BaseBean {
}
