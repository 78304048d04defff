package com.m3839.sdk.achievement;

import com.m3839.sdk.common.interfaces.IBaseModel;
import com.m3839.sdk.common.interfaces.OnRequestListener;
import com.m3839.sdk.common.presenter.AbstractPresenter;

/**
 * Presenter between the s_2 view, here i_2, and the m_2 model.
 */
public final class n_2
        extends AbstractPresenter
        implements q_2 {
    public n_2(s_2 view) {
        super(view);
    }

    @Override
    public final IBaseModel initModel() {
        return new m_2(this);
    }

    public final void a() {
        ((p_2) model).a(new OnRequestListener() {
            @Override
            public final void loadFailure(int errCode, String errMessage) {
                // Results are dropped once the view reports finishing, and the view hears nothing.
                if (((s_2) view).isFinishing()) {
                    return;
                }
                ((s_2) view).a(errCode, errMessage);
            }

            @Override
            public final void loadSuccess(Object result) {
                f_2 info = (f_2) result;
                if (((s_2) view).isFinishing()) {
                    return;
                }
                ((s_2) view).a(info);
            }
        });
    }

    public final void a(int step, String achievementId) {
        ((p_2) model).a(achievementId, step, new o_2(this));
    }
}
