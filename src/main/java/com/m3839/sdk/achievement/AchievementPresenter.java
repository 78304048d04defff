/*
 * Connects the view, AchievementManager, to the AchievementModel returned by initModel. init()
 * relays the model's result to onInitSuccess or onInitFailure unless the view is finishing, and
 * increment() hands the request to the model with an IncrementRequestListener bound to this
 * presenter.
 */
package com.m3839.sdk.achievement;

import com.m3839.sdk.common.interfaces.IBaseModel;
import com.m3839.sdk.common.interfaces.OnRequestListener;
import com.m3839.sdk.common.presenter.AbstractPresenter;

/**
 * Presenter between the view, here AchievementManager, and the AchievementModel.
 */
public final class AchievementPresenter
        extends AbstractPresenter
        implements IAchievementPresenter {
    public AchievementPresenter(IAchievementView view) {
        super(view);
    }

    @Override
    public final IBaseModel initModel() {
        return new AchievementModel(this);
    }

    public final void init() {
        ((IAchievementModel) model).init(new OnRequestListener() {
            @Override
            public final void loadFailure(int errCode, String errMessage) {
                // Results are dropped once the view reports finishing, and the view hears nothing.
                if (((IAchievementView) view).isFinishing()) {
                    return;
                }
                ((IAchievementView) view).onInitFailure(errCode, errMessage);
            }

            @Override
            public final void loadSuccess(Object result) {
                // The cast runs before the finishing check, so a result that is not an InitInfo
                // throws even when it would have been dropped.
                InitInfo info = (InitInfo) result;
                if (((IAchievementView) view).isFinishing()) {
                    return;
                }
                ((IAchievementView) view).onInitSuccess(info);
            }
        });
    }

    /**
     * Takes step before the id and swaps them back to id, then step, for the model.
     */
    public final void increment(int step, String achievementId) {
        ((IAchievementModel) model).increment(achievementId, step, new IncrementRequestListener(this));
    }
}
