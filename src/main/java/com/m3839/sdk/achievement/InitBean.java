package com.m3839.sdk.achievement;

import com.m3839.sdk.common.bean.BaseBean;

/** Init answer. */
public final class InitBean extends BaseBean {
}
