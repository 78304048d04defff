package com.m3839.sdk.achievement;

import com.m3839.sdk.common.interfaces.OnRequestListener;

/** Increment results from the model to the presenter's view; dropped once the view is finishing. */
public final class o_2 implements OnRequestListener {
    private final n_2 presenter;

    public o_2(n_2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadFailure(int errCode, String errMessage) {
        s_2 view = (s_2) presenter.view;
        if (!view.isFinishing()) view.b(errCode, errMessage);
    }

    @Override
    public void loadSuccess(Object result) {
        s_2 view = (s_2) presenter.view;
        if (!view.isFinishing()) view.a((d_2) result);
    }
}
