package com.m3839.sdk.achievement;

import com.m3839.sdk.common.CommonMananger;
import com.m3839.sdk.common.http.base.HttpDefaultManager;
import com.m3839.sdk.common.interfaces.IBaseModel;
import com.m3839.sdk.common.interfaces.OnRequestListener;
import com.m3839.sdk.common.util.SharedDataUtil;

import java.util.HashMap;

/** Sends init and increment requests to the server whose base URL the system property URL_PROPERTY gives. */
public final class m_2 implements p_2, IBaseModel {
    public static final String URL_PROPERTY = "hykb.achievement.url";
    private final String TAG = "m_2";

    public m_2(q_2 presenter) {
    }

    public static String url(String path) { return System.getProperty(URL_PROPERTY) + path; }

    public static String a(m_2 m) { return m.TAG; }

    public static String b(m_2 m) { return m.TAG; }

    public static String c(m_2 m) { return m.TAG; }

    public static String d(m_2 m) { return m.TAG; }

    public static String e(m_2 m) { return m.TAG; }

    public static String f(m_2 m) { return m.TAG; }

    @Override
    public void a(OnRequestListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("gameId", CommonMananger.getInstance().getGameId());
        HttpDefaultManager.getManager().requestBaseGet(url("/init"), params, new HashMap<>(), new l_2(this, listener));
    }

    @Override
    public void a(String achievementId, int step, o_2 listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("gameId", CommonMananger.getInstance().getGameId());
        params.put("userId", SharedDataUtil.getUserId());
        params.put("id", achievementId);
        params.put("step", String.valueOf(step));
        HttpDefaultManager.getManager().requestBaseGet(url("/increment"), params, new HashMap<>(), new k_2(this, listener, achievementId));
    }
}
