// Stand-in for the HYKB common SDK's OnHttpRequestListener: an HTTP answer or failure.
package com.m3839.sdk.common.http.listener;

public interface OnHttpRequestListener {
    void onResponseError(int errCode, String errMessage);

    void onResponseSuccess(String rawResponse);
}
