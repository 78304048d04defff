/*
 * Builds the achievement SDK's two GET requests, init and increment, and hands each one to the
 * shared HttpDefaultManager with a listener that wraps the caller's. The server base is read from
 * a system property on every call, so it has to be set before either request is made.
 */
package com.m3839.sdk.achievement;

import com.m3839.sdk.common.CommonMananger;
import com.m3839.sdk.common.http.base.HttpDefaultManager;
import com.m3839.sdk.common.interfaces.IBaseModel;
import com.m3839.sdk.common.interfaces.OnRequestListener;
import com.m3839.sdk.common.util.SharedDataUtil;

import java.util.HashMap;

/** Sends init and increment requests to the server whose base URL the system property URL_PROPERTY gives. */
public final class AchievementModel implements IAchievementModel, IBaseModel {
    public static final String URL_PROPERTY = "hykb.achievement.url";
    final String TAG = "AchievementModel";

    public AchievementModel(IAchievementPresenter presenter) {
    }

    /**
     * The path is appended directly to the property value, so "/init" joins whatever base the
     * property holds with no separator added.
     */
    public static String url(String path) { return System.getProperty(URL_PROPERTY) + path; }

    @Override
    public void init(OnRequestListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("gameId", CommonMananger.getInstance().getGameId());
        HttpDefaultManager.getManager().requestBaseGet(url("/init"), params, new HashMap<>(), new InitHttpListener(this, listener));
    }

    @Override
    public void increment(String achievementId, int step, IncrementRequestListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("gameId", CommonMananger.getInstance().getGameId());
        // The user id is read from SharedDataUtil at request time, after AchievementManager has
        // already refused callers that are not logged in.
        params.put("userId", SharedDataUtil.getUserId());
        params.put("id", achievementId);
        // The step is sent as its decimal string, so 5 becomes "5".
        params.put("step", String.valueOf(step));
        HttpDefaultManager.getManager().requestBaseGet(url("/increment"), params, new HashMap<>(), new IncrementHttpListener(this, listener, achievementId));
    }
}
