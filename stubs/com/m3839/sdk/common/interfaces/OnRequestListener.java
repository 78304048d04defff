// Stand-in for the HYKB common SDK's OnRequestListener: a model's result or failure.
package com.m3839.sdk.common.interfaces;

public interface OnRequestListener {
    void loadFailure(int errCode, String errMessage);

    void loadSuccess(Object result);
}
