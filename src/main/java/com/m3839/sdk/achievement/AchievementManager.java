/*
 * Runs the achievement flow for one shared manager. init stores the activity and game id and asks
 * the presenter to initialise. The presenter reports back through the IAchievementView methods,
 * where success stores the InitInfo and sets the flag that increment and openAchievementPanel
 * check first. Increments go to the presenter after network and login checks. A completed
 * achievement is reported to the HykbAchievementListener and queued in popupQueue, which
 * showAchievementLight drains one popup at a time. The panel opens either in the HYKB app through
 * a URI scheme or as an in-app dialog.
 */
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
 * Achievement manager with one shared instance, held in Holder.INSTANCE. Init, increment and panel
 * requests go through the presenter, and results come back through the IAchievementView callbacks
 * below.
 */
public final class AchievementManager extends AbstractManager implements IAchievementView {
    public static final int j = 0;

    /**
     * onIncrementSuccess reads this field; while it is null, completion notices and popups are
     * skipped entirely.
     */
    public AchievementCallbacks callbacks;
    /**
     * Only the listener from the latest increment call is kept, and onIncrementSuccess and
     * onIncrementFailure report to it.
     */
    public HykbAchievementIncrementListener incrementListener;
    public HykbAchievementInitListener initListener;
    public InitInfo initInfo;
    public AchievementPanelDialog panelDialog;
    public AchievementPopup popup;
    /**
     * New records go in at index 0 and are taken from the end, so popups appear in arrival order.
     * If A is showing, the queue is [A]; when B arrives it becomes [B, A]; cancelling A removes
     * the last element, which leaves [B] to be shown next.
     */
    public ArrayList<AchievementRecord> popupQueue = new ArrayList<>();
    /**
     * Set only when init succeeds. Increments and the panel are refused until then, and release()
     * clears it again.
     */
    public AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * The presenter is built with this manager as its view, so its results come back through the
     * onInit and onIncrement methods below.
     */
    public AchievementPresenter presenter = new AchievementPresenter(this);

    public final void init(Activity act, String gameId, HykbAchievementInitListener listener) {
        this.activity = act;
        // The application context, not the activity, is what CommonMananger keeps.
        CommonMananger.getInstance().setContext(act.getApplicationContext());
        CommonMananger.getInstance().setGameId(gameId);

        presenter.init();

        // The listener is stored after presenter.init() returns, and onInitSuccess and
        // onInitFailure read it from this field.
        initListener = listener;
    }

    public final void increment(final Activity act, String achievementId, int step, HykbAchievementIncrementListener listener) {
        this.activity = act;
        CommonMananger.getInstance().setContext(act.getApplicationContext());

        // Before init succeeds, the caller gets the not-initialised error at once, and
        // incrementListener keeps its previous value.
        if (!initialized.get()) {
            BaseBean baseBean = CommonRespCodeBean.errorInitNot();
            listener.onFailed(baseBean.getCode(), baseBean.getMsg());
            return;
        }

        incrementListener = listener;

        // 网络不好
        if (!NetworkUtils.isConnected(act)) {
            // When offline, only a toast is shown. The listener gets no callback, although it has
            // already been stored.
            ToastUtil.showToast(act, CommonMananger.getInstance().getNetworkBadContent());
            return;
        }

        // 未登录
        if (TextUtils.isEmpty(SharedDataUtil.getUserState())) {
            // An empty user state counts as not logged in.
            BaseBean baseBean = CommonRespCodeBean.errorNotLogin();
            listener.onFailed(baseBean.getCode(), baseBean.getMsg());
            return;
        }

        // The presenter takes the step before the id, the reverse of this method's parameter
        // order.
        presenter.increment(step, achievementId);
    }

    public final void openAchievementPanel(Activity act) {
        this.activity = act;
        CommonMananger.getInstance().setContext(act.getApplicationContext());
        if (!initialized.get()) {
            // This method has no listener, so the not-initialised case simply returns.
            CommonRespCodeBean.errorInitNot();
            return;
        }

        if (initInfo == null) {
            return;
        }

        // The app route needs getCanApp() equal to 1 and a version code from
        // AppUtils.getHykbVersionCode of at least 370. At 369 the method falls back to the in-app
        // dialog path.
        if (initInfo.getCanApp() == 1 && AppUtils.getHykbVersionCode(act) >= 370) {
            String scheme = "hykb://openGameAchievement?game_id=" + initInfo.getKbGameId() + "&user_id=" + SharedDataUtil.getUserId();
            LogUtils.i(TAG, "openAchievementPanel scheme:" + scheme);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
            // FLAG_ACTIVITY_NEW_TASK lets the scheme's target start in its own task.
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
                return;
            }

            // Any earlier dialog is dismissed first, so only one panel is open at a time.
            if (panelDialog != null) {
                panelDialog.dismiss();
            }
            panelDialog = new AchievementPanelDialog();
            panelDialog.show(act);
        }
    }

    @Override
    public final void onInitSuccess(InitInfo info) {
        // initInfo is stored before the flag is set, so a caller that sees initialized as true
        // also finds initInfo present.
        initInfo = info;
        initialized.set(true);

        if (initListener != null) {
            initListener.onSucceed();
        }
    }

    @Override
    public final void onInitFailure(int code, String msg) {
        // A failed init leaves initialized false, and later increments fail with the
        // not-initialised error.
        if (initListener != null) {
            initListener.onFailed(code, msg);
        }
    }

    @Override
    public final void onIncrementSuccess(AchievementRecord record) {
        // The increment caller hears of success before the achievement details go to the
        // registered callbacks.
        if (incrementListener != null) {
            incrementListener.onSucceed();
        }

        if (callbacks != null) {
            HykbAchievementInfo info = new HykbAchievementInfo();
            info.setAchievementId(record.achievementId);
            info.setStep(record.step);

            // completed == 1 marks completion, which notifies the completed list and queues a popup.
            // Any other value reports only a step increment.
            if (record.completed == 1) {
                ArrayList<HykbAchievementInfo> infos = new ArrayList<>();
                infos.add(info);
                // This assumes callbacks is a HykbAchievementCallbacks; any other AchievementCallbacks
                // throws ClassCastException here.
                HykbAchievementListener listener = ((HykbAchievementCallbacks) callbacks).listener;
                if (listener != null) {
                    listener.onAchievementCompleted(infos);
                }

                if (popupQueue.size() <= 0) {
                    popupQueue.add(record);
                } else {
                    // 首位插入，deque增加
                    popupQueue.add(0, record);
                }

                // If a popup is already showing, the call returns at once and this record waits
                // for the cancel handler.
                showAchievementLight();
            } else {
                HykbAchievementListener listener = ((HykbAchievementCallbacks) callbacks).listener;
                if (listener != null) {
                    listener.onAchievementIncremented(info);
                }
            }
        }
    }
    
    // shows the most recently queued achievement popup; the next one follows when it is cancelled
    public final void showAchievementLight() {
        // Without an activity, for example after release(), the queue is kept and nothing is shown.
        if (activity == null) {
            return;
        }

        int size = popupQueue.size();

        LogUtils.i(TAG, "showAchievementLight size:" + popupQueue.size());
        if (size <= 0) {
            return;
        }

        // While a popup is showing, new records wait. The cancel handler calls showAchievementLight()
        // again for them.
        if (popup != null && popup.isShowing()) {
            LogUtils.i(TAG, "showAchievementLight isShow");
            return;
        }

        // The last element is the oldest pending record, because new records are inserted at index
        // 0.
        final AchievementRecord record = popupQueue.get(size - 1);

        LogUtils.i(TAG, "showAchievementLight create");
        // The popup wraps its content and sits at the top left, offset 60 dp downward after
        // conversion to pixels.
        popup = new AchievementPopup(activity)
                .wrapContent()
                .setContentView(ResourcesUtils.getLayoutId(activity, "hykb_achievement_light"))
                .setGravity(Gravity.LEFT | Gravity.TOP)
                .setOffsetY(ScreenUtils.dip2px(activity, 60.0F))
                .setOnCancelListener(new AchievementPopup.OnCancelListener() {
                    public final void onCancel() {
                        popup.setOnCancelListener(null);
                        // This drops the record that was just shown, so the next call to
                        // showAchievementLight picks the following one.
                        popupQueue.remove(popupQueue.size() - 1);
                        LogUtils.i(TAG, "showAchievementLight onCancel size:" + popupQueue.size());
                        if (popupQueue.size() > 0) {
                            showAchievementLight();
                        }
                    }
                });

        TextView nameTxt = (TextView) popup.findViewById(ResourcesUtils.getId(activity, "hykb_achievement_name_txt"));
        nameTxt.setText(record.getName());

        AchievementImageView iconImg = (AchievementImageView) popup.findViewById(ResourcesUtils.getId(activity, "hykb_achievement_icon_img"));
        String avatarUrl = record.getIcon();

        // The icon is requested only when the view exists and the URL is non-empty. The request's
        // result goes to an IconHttpListener that holds this manager and the view.
        if (iconImg != null && !TextUtils.isEmpty(avatarUrl)) {
            LogUtils.i("", "avatarUrl:" + avatarUrl);
            HttpDefaultManager.getManager().requestBaseGet(avatarUrl, new HashMap<>(), new HashMap<>(), new IconHttpListener(this, iconImg));
        }

        popup.show();
    }

    @Override
    public final void onIncrementFailure(int code, String msg) {
        if (incrementListener != null) {
            incrementListener.onFailed(code, msg);
        }
    }

    public final void release() {
        // Only the flag, activity, incrementListener and callbacks are cleared. initInfo,
        // popupQueue, popup and initListener keep their values, and init must succeed again before
        // increments or the panel work.
        initialized.set(false);

        activity = null;
        incrementListener = null;
        callbacks = null;
    }

    public static final class Holder {
        /**
         * The instance is created when Holder is first initialised, which happens once, so every
         * caller gets the same manager.
         */
        public static final AchievementManager INSTANCE = new AchievementManager();
    }
}
