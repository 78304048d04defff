package com.m3839.sdk.achievement;

import com.m3839.sdk.common.bean.BaseBean;
import com.m3839.sdk.common.http.listener.OnHttpRequestListener;
import com.m3839.sdk.common.interfaces.OnRequestListener;
import com.m3839.sdk.common.util.LogUtils;

import org.json.JSONObject;

/**
 * Handles the increment response. Only code 1000 counts as success.
 */
public final class k_2 implements OnHttpRequestListener {
    public final m_2 c;
    public final OnRequestListener a;
    public final String b;

    public k_2(m_2 model, o_2 requestListener, String tag) {
        this.c = model;
        this.a = requestListener;
        this.b = tag;
    }

    @Override
    public final void onResponseError(int errCode, String errMessage) {
        LogUtils.i(m_2.c(c), "increment onResponseError code:" + errCode + ",msg:" + errMessage);
        if (a != null) {
            a.loadFailure(errCode, errMessage);
        }
    }

    @Override
    public final void onResponseSuccess(String rawResponse) {
        try {
            LogUtils.i(m_2.a(c), "increment onResponseSuccess response:" + rawResponse);
            JSONObject jsonObject = new JSONObject(rawResponse);

            BaseBean baseBeen = new b_2();
            baseBeen.setCode(jsonObject.optInt("code"));
            baseBeen.setMsg(jsonObject.optString("msg"));
            LogUtils.i(m_2.b(c), "code:" + baseBeen.getCode() + ":" + baseBeen.getMsg());

            c_2 rspData = new c_2();
            baseBeen.setData(rspData);

            JSONObject jsonData = jsonObject.optJSONObject("data");
            // Any other code fails with the server message. A missing code reads as 0 through
            // optInt.
            if (baseBeen.getCode() != 1000) {
                if (a != null) {
                    a.loadFailure(baseBeen.getCode(), baseBeen.getMsg());
                }
                return;
            }
            if (a != null) {
                d_2 record = new d_2();
                record.a(jsonData);
                record.a(b);
                a.loadSuccess(record);
            }
        } catch (Exception e) {
            if (a != null) {
                a.loadFailure(-1, e.toString());
            }
        }
    }
}
