/*
 * Adapts the model's untyped OnRequestListener calls into the view's typed increment callbacks,
 * and reads the view from the presenter anew on each call.
 */
package com.m3839.sdk.achievement;

import com.m3839.sdk.common.interfaces.OnRequestListener;

/** Increment results from the model to the presenter's view; dropped once the view is finishing. */
public final class IncrementRequestListener implements OnRequestListener {
    private final AchievementPresenter presenter;

    public IncrementRequestListener(AchievementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadFailure(int errCode, String errMessage) {
        // The presenter's view is cast at call time. A view that is not an IAchievementView throws
        // ClassCastException here.
        IAchievementView view = (IAchievementView) presenter.view;
        if (!view.isFinishing()) view.onIncrementFailure(errCode, errMessage);
    }

    @Override
    public void loadSuccess(Object result) {
        IAchievementView view = (IAchievementView) presenter.view;
        // The cast relies on IncrementHttpListener passing an AchievementRecord to loadSuccess.
        if (!view.isFinishing()) view.onIncrementSuccess((AchievementRecord) result);
    }
}
