/*
 * Turns the raw increment response into one OnRequestListener callback. Transport errors pass
 * straight through. A body with code 1000 becomes an AchievementRecord tagged with the requested
 * id. Any other code, or an exception while parsing, becomes loadFailure. For example,
 * {"code":2001,"msg":"x"} gives loadFailure(2001, "x"). The model is read only for its TAG in log
 * lines.
 */
package com.m3839.sdk.achievement;

import com.m3839.sdk.common.bean.BaseBean;
import com.m3839.sdk.common.http.listener.OnHttpRequestListener;
import com.m3839.sdk.common.interfaces.OnRequestListener;
import com.m3839.sdk.common.util.LogUtils;

import org.json.JSONObject;

/**
 * Handles the increment response. Only code 1000 counts as success.
 */
public final class IncrementHttpListener implements OnHttpRequestListener {
    public final AchievementModel model;
    public final OnRequestListener listener;
    /**
     * This id is set on the record after parse runs, so it replaces any id that parse may have
     * set.
     */
    public final String achievementId;

    public IncrementHttpListener(AchievementModel model, IncrementRequestListener requestListener, String achievementId) {
        this.model = model;
        this.listener = requestListener;
        this.achievementId = achievementId;
    }

    @Override
    public final void onResponseError(int errCode, String errMessage) {
        LogUtils.i(model.TAG, "increment onResponseError code:" + errCode + ",msg:" + errMessage);
        if (listener != null) {
            listener.loadFailure(errCode, errMessage);
        }
    }

    @Override
    public final void onResponseSuccess(String rawResponse) {
        try {
            LogUtils.i(model.TAG, "increment onResponseSuccess response:" + rawResponse);
            // A body that is not a JSON object, such as an HTML error page, throws JSONException
            // here. The catch below reports it as code -1.
            JSONObject jsonObject = new JSONObject(rawResponse);

            BaseBean baseBeen = new IncrementBean();
            baseBeen.setCode(jsonObject.optInt("code"));
            baseBeen.setMsg(jsonObject.optString("msg"));
            LogUtils.i(model.TAG, "code:" + baseBeen.getCode() + ":" + baseBeen.getMsg());

            IncrementData rspData = new IncrementData();
            baseBeen.setData(rspData);

            JSONObject jsonData = jsonObject.optJSONObject("data");
            // Any other code fails with the server message. A missing code reads as 0 through
            // optInt.
            if (baseBeen.getCode() != 1000) {
                if (listener != null) {
                    listener.loadFailure(baseBeen.getCode(), baseBeen.getMsg());
                }
                return;
            }
            if (listener != null) {
                AchievementRecord record = new AchievementRecord();
                // jsonData is null when the response has no "data" object.
                record.parse(jsonData);
                record.setAchievementId(achievementId);
                listener.loadSuccess(record);
            }
        } catch (Exception e) {
            if (listener != null) {
                // Every exception caught here is reported as code -1, with the exception's
                // toString as the message.
                listener.loadFailure(-1, e.toString());
            }
        }
    }
}
