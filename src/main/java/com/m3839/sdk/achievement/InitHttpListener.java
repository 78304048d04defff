/*
 * Parses the init response into an InitInfo and reports it through an OnRequestListener. Network
 * errors pass through with their own code and message. Code 1000 with a data object yields
 * loadSuccess. Any other code yields loadFailure with the server's code and msg. Exceptions thrown
 * while parsing become loadFailure with code -1.
 */
package com.m3839.sdk.achievement;

import com.m3839.sdk.common.bean.BaseBean;
import com.m3839.sdk.common.http.listener.OnHttpRequestListener;
import com.m3839.sdk.common.interfaces.OnRequestListener;
import com.m3839.sdk.common.util.LogUtils;

import org.json.JSONObject;

/**
 * Handles the init response and fills InitInfo from data.kbGameId and data.canApp.
 */
public final class InitHttpListener implements OnHttpRequestListener {
    public final AchievementModel model;
    public final OnRequestListener listener;

    public InitHttpListener(AchievementModel model, OnRequestListener requestListener) {
        this.model = model;
        this.listener = requestListener;
    }

    @Override
    public final void onResponseError(int errCode, String errMessage) {
        // The error is logged and then forwarded unchanged. No retry happens here.
        LogUtils.i(model.TAG, "init onResponseError code:" + errCode + ",msg:" + errMessage);
        if (listener != null) {
            listener.loadFailure(errCode, errMessage);
        }
    }

    @Override
    public final void onResponseSuccess(String rawResponse) {
        try {
            LogUtils.i(model.TAG, "init onResponseSuccess response:" + rawResponse);
            // A non-object body, for example "<html>", throws JSONException here. That reaches the
            // catch and is reported as loadFailure(-1, "org.json.JSONException: ...").
            JSONObject jsonObject = new JSONObject(rawResponse);

            BaseBean baseBeen = new InitBean();
            baseBeen.setCode(jsonObject.optInt("code"));
            baseBeen.setMsg(jsonObject.optString("msg"));
            LogUtils.i(model.TAG, "code:" + baseBeen.getCode() + ":" + baseBeen.getMsg());

            InitInfo rspData = new InitInfo();
            baseBeen.setData(rspData);

            JSONObject jsonData = jsonObject.optJSONObject("data");
            // Only code 1000 is success. A missing code reads as 0 and fails.
            if (baseBeen.getCode() != 1000) {
                if (listener != null) {
                    listener.loadFailure(baseBeen.getCode(), baseBeen.getMsg());
                }
                return;
            }
            if (listener != null) {
                // If the response has no data object, jsonData is null. The exception is reported
                // below as a failure.
                rspData.setKbGameId(jsonData.optString("kbGameId"));
                // optInt gives 0 when canApp is missing or not numeric. Above, optString gives ""
                // for a missing kbGameId. So data {"kbGameId":"123","canApp":1} yields
                // InitInfo("123", 1), while an empty data object yields InitInfo("", 0).
                rspData.setCanApp(jsonData.optInt("canApp"));
                listener.loadSuccess(rspData);
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.loadFailure(-1, e.toString());
            }
        }
    }
}
