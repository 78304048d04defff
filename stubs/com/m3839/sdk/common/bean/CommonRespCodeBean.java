// Stand-in for the HYKB common SDK's CommonRespCodeBean: the SDK's own refusal codes.
package com.m3839.sdk.common.bean;

public final class CommonRespCodeBean extends BaseBean {
    public static final int CODE_INIT_NOT = 1001, CODE_NOT_LOGIN = 1002;

    private static BaseBean of(int code, String msg) {
        BaseBean bean = new CommonRespCodeBean();
        bean.setCode(code);
        bean.setMsg(msg);
        return bean;
    }

    public static BaseBean errorInitNot() { return of(CODE_INIT_NOT, "not initialised"); }

    public static BaseBean errorNotLogin() { return of(CODE_NOT_LOGIN, "not signed in"); }
}
