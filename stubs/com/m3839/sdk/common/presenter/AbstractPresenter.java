// Stand-in for the HYKB common SDK's AbstractPresenter: holds the view and the model it makes.
package com.m3839.sdk.common.presenter;

import com.m3839.sdk.common.interfaces.IBaseModel;

public abstract class AbstractPresenter {
    public final Object view;
    public final IBaseModel model;

    public AbstractPresenter(Object view) {
        this.view = view;
        this.model = initModel();
    }

    public abstract IBaseModel initModel();
}
