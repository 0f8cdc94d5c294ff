/*
 * Delegates get() to PresenterModule.provideMyTuiGuangActivityPresentPresenter(), so injection
 * receives a new MyTuiGuangActivityPresent on each request.
 */
package com.callanex.wjy.dragger.module.activity;

import com.callanex.wjy.presenter.activity.MyTuiGuangActivityPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideMyTuiGuangActivityPresentPresenterFactory implements Factory<MyTuiGuangActivityPresent> {
    private final PresenterModule module;

    public PresenterModule_ProvideMyTuiGuangActivityPresentPresenterFactory(PresenterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MyTuiGuangActivityPresent get() {
        // The doubled PresentPresenter suffix is the module method's actual name; a null return
        // throws NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideMyTuiGuangActivityPresentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyTuiGuangActivityPresent> create(PresenterModule module) {
        return new PresenterModule_ProvideMyTuiGuangActivityPresentPresenterFactory(module);
    }
}
