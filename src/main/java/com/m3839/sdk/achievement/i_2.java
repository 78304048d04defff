package com.m3839.sdk.achievement;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.m3839.sdk.achievement.bean.HykbAchievementInfo;
import com.m3839.sdk.achievement.listener.HykbAchievementIncrementListener;
import com.m3839.sdk.achievement.listener.HykbAchievementInitListener;
import com.m3839.sdk.achievement.listener.HykbAchievementListener;
import com.m3839.sdk.achievement.ui.AchievementImageView;
import com.m3839.sdk.achievement.ui.AchievementPanelDialog;
import com.m3839.sdk.common.CommonMananger;
import com.m3839.sdk.common.base.AbstractManager;
import com.m3839.sdk.common.bean.BaseBean;
import com.m3839.sdk.common.bean.CommonRespCodeBean;
import com.m3839.sdk.common.http.base.HttpDefaultManager;
import com.m3839.sdk.common.util.AppUtils;
import com.m3839.sdk.common.util.LogUtils;
import com.m3839.sdk.common.util.NetworkUtils;
import com.m3839.sdk.common.util.ResourcesUtils;
import com.m3839.sdk.common.util.ScreenUtils;
import com.m3839.sdk.common.util.SharedDataUtil;
import com.m3839.sdk.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Achievement manager with one shared instance, held in b_2.a. Init, increment and panel requests
 * go through presenter a, and results come back through the s_2 callbacks below.
 */
public final class i_2 extends AbstractManager implements s_2 {
    public static final int j = 0;

    public h_2 b;
    public HykbAchievementIncrementListener c;
    public HykbAchievementInitListener d;
    public f_2 e;
    public AchievementPanelDialog f;
    public g_2 h;
    /**
     * Popup queue. Completed records are inserted at index 0, and the last element is shown and
     * then removed, so popups appear oldest first.
     */
    public ArrayList<d_2> g = new ArrayList<>();
    /**
     * Set only when init succeeds. Increments and the panel are refused until then, and a() clears
     * it again.
     */
    public AtomicBoolean i = new AtomicBoolean(false);
    public n_2 a = new n_2(this);

    public final void a(Activity act, String gameId, HykbAchievementInitListener listener) {
        this.activity = act;
        CommonMananger.getInstance().setContext(act.getApplicationContext());
        CommonMananger.getInstance().setGameId(gameId);

        a.a();

        d = listener;
    }

    public final void a(final Activity act, String achievementId, int step, HykbAchievementIncrementListener listener) {
        this.activity = act;
        CommonMananger.getInstance().setContext(act.getApplicationContext());

        // Checked before storing the listener, so a refused call leaves the previous increment
        // listener in place.
        if (!i.get()) {
            BaseBean baseBean = CommonRespCodeBean.errorInitNot();
            listener.onFailed(baseBean.getCode(), baseBean.getMsg());
            return;
        }

        c = listener;

        // 网络不好
        if (!NetworkUtils.isConnected(act)) {
            ToastUtil.showToast(act, CommonMananger.getInstance().getNetworkBadContent());
            return;
        }

        // 未登录
        if (TextUtils.isEmpty(SharedDataUtil.getUserState())) {
            BaseBean baseBean = CommonRespCodeBean.errorNotLogin();
            listener.onFailed(baseBean.getCode(), baseBean.getMsg());
            return;
        }

        // The presenter takes step first, then achievementId.
        a.a(step, achievementId);
    }

    public final void a(Activity act) {
        this.activity = act;
        CommonMananger.getInstance().setContext(act.getApplicationContext());
        if (!i.get()) {
            CommonRespCodeBean.errorInitNot();
            return;
        }

        if (e == null) {
            return;
        }

        // Opens the panel in the external app only when the init data's flag is 1 and its version
        // code is at least 370. Otherwise an in-app dialog is shown.
        if (e.a() == 1 && AppUtils.getHykbVersionCode(act) >= 370) {
            String scheme = "hykb://openGameAchievement?game_id=" + e.b() + "&user_id=" + SharedDataUtil.getUserId();
            LogUtils.i(TAG, "openAchievementPanel scheme:" + scheme);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            act.startActivity(intent);
        } else {
            // 网络不好
            if (!NetworkUtils.isConnected(act)) {
                ToastUtil.showToast(act, CommonMananger.getInstance().getNetworkBadContent());
                return;
            }

            // 未登录
            if (TextUtils.isEmpty(SharedDataUtil.getUserState())) {
                // When not logged in, the panel is silently skipped with no toast.
                return;
            }

            // Any open panel is dismissed first, so at most one dialog exists.
            if (f != null) {
                f.dismiss();
            }
            f = new AchievementPanelDialog();
            f.show(act);
        }
    }

    @Override
    public final void a(f_2 info) {
        e = info;
        i.set(true);

        if (d != null) {
            d.onSucceed();
        }
    }

    @Override
    public final void a(int code, String msg) {
        if (d != null) {
            d.onFailed(code, msg);
        }
    }

    @Override
    public final void a(d_2 record) {
        // The increment listener hears success for every record, completed or not.
        if (c != null) {
            c.onSucceed();
        }

        if (b != null) {
            HykbAchievementInfo info = new HykbAchievementInfo();
            info.setAchievementId(record.a);
            info.setStep(record.b);

            // c == 1 marks completion, which notifies the completed list and queues a popup. Any
            // other value reports only a step increment.
            if (record.c == 1) {
                ArrayList<HykbAchievementInfo> infos = new ArrayList<>();
                infos.add(info);
                // This assumes b is a HykbAchievement$a; any other h_2 throws ClassCastException
                // here.
                HykbAchievementListener listener = ((HykbAchievement$a) b).val$a;
                if (listener != null) {
                    listener.onAchievementCompleted(infos);
                }

                if (g.size() <= 0) {
                    g.add(record);
                } else {
                    // 首位插入，deque增加
                    g.add(0, record);
                }

                b();
            } else {
                HykbAchievementListener listener = ((HykbAchievement$a) b).val$a;
                if (listener != null) {
                    listener.onAchievementIncremented(info);
                }
            }
        }
    }
    
    // shows the most recently queued achievement popup; the next one follows when it is cancelled
    public final void b() {
        // Without an activity, for example after a(), the queue is kept and nothing is shown.
        if (activity == null) {
            return;
        }

        int size = g.size();

        LogUtils.i(TAG, "showAchievementLight size:" + g.size());
        if (size <= 0) {
            return;
        }

        // While a popup is showing, new records wait. The cancel handler calls b() again for them.
        if (h != null && h.b()) {
            LogUtils.i(TAG, "showAchievementLight isShow");
            return;
        }

        final d_2 record = g.get(size - 1);

        LogUtils.i(TAG, "showAchievementLight create");
        h = new g_2(activity)
                .c()
                .c(ResourcesUtils.getLayoutId(activity, "hykb_achievement_light"))
                .b(Gravity.LEFT | Gravity.TOP)
                .d(ScreenUtils.dip2px(activity, 60.0F))
                .a(new g_2.b_2() {
                    public final void a() {
                        i_2.this.h.a(null);
                        // Removes the record just shown, which is the last element, then chains to
                        // the next one.
                        i_2.this.g.remove(i_2.this.g.size() - 1);
                        LogUtils.i(i_2.this.TAG, "showAchievementLight onCancel size:" + i_2.this.g.size());
                        if (i_2.this.g.size() > 0) {
                            i_2.this.b();
                        }
                    }
                });

        TextView nameTxt = (TextView) h.a(ResourcesUtils.getId(activity, "hykb_achievement_name_txt"));
        nameTxt.setText(record.b());

        AchievementImageView iconImg = (AchievementImageView) h.a(ResourcesUtils.getId(activity, "hykb_achievement_icon_img"));
        String avatarUrl = record.a();

        if (iconImg != null && !TextUtils.isEmpty(avatarUrl)) {
            LogUtils.i("", "avatarUrl:" + avatarUrl);
            // The icon loads asynchronously, and the popup is shown without waiting for it.
            HttpDefaultManager.getManager().requestBaseGet(avatarUrl, new HashMap<>(), new HashMap<>(), new j_2(this, iconImg));
        }

        h.d();
    }

    @Override
    public final void b(int code, String msg) {
        if (c != null) {
            c.onFailed(code, msg);
        }
    }

    /**
     * Clears the init flag, activity and listeners. The queue, init data and open views stay as
     * they are.
     */
    public final void a() {
        i.set(false);

        activity = null;
        c = null;
        b = null;
    }

    public static final class b_2 {
        public static final i_2 a = new i_2();
    }
}
