package com.m3839.sdk.achievement;

import com.m3839.sdk.common.bean.BaseBean;
import com.m3839.sdk.common.http.listener.OnHttpRequestListener;
import com.m3839.sdk.common.interfaces.OnRequestListener;
import com.m3839.sdk.common.util.LogUtils;

import org.json.JSONObject;

/**
 * Handles the init response and fills f_2 from data.kbGameId and data.canApp.
 */
public final class l_2 implements OnHttpRequestListener {
    public final m_2 b;
    public final OnRequestListener a;

    public l_2(m_2 model, OnRequestListener requestListener) {
        this.b = model;
        this.a = requestListener;
    }

    @Override
    public final void onResponseError(int errCode, String errMessage) {
        LogUtils.i(m_2.f(b), "init onResponseError code:" + errCode + ",msg:" + errMessage);
        if (a != null) {
            a.loadFailure(errCode, errMessage);
        }
    }

    @Override
    public final void onResponseSuccess(String rawResponse) {
        try {
            LogUtils.i(m_2.d(b), "init onResponseSuccess response:" + rawResponse);
            JSONObject jsonObject = new JSONObject(rawResponse);

            BaseBean baseBeen = new e_2();
            baseBeen.setCode(jsonObject.optInt("code"));
            baseBeen.setMsg(jsonObject.optString("msg"));
            LogUtils.i(m_2.e(b), "code:" + baseBeen.getCode() + ":" + baseBeen.getMsg());

            f_2 rspData = new f_2();
            baseBeen.setData(rspData);

            JSONObject jsonData = jsonObject.optJSONObject("data");
            // Only code 1000 is success. A missing code reads as 0 and fails.
            if (baseBeen.getCode() != 1000) {
                if (a != null) {
                    a.loadFailure(baseBeen.getCode(), baseBeen.getMsg());
                }
                return;
            }
            if (a != null) {
                // If the response has no data object, jsonData is null. The exception is reported
                // below as a failure.
                rspData.a(jsonData.optString("kbGameId"));
                rspData.a(jsonData.optInt("canApp"));
                a.loadSuccess(rspData);
            }
        } catch (Exception e) {
            if (a != null) {
                a.loadFailure(-1, e.toString());
            }
        }
    }
}
