/*
 * Serves LoginActivityPresenter instances for injection by forwarding each get() to
 * PresenterModule.provideLoginActivityPresenter(), which constructs a new presenter.
 */
package com.callanex.wjy.dragger.module.activity;

import com.callanex.wjy.presenter.activity.LoginActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideLoginActivityPresenterFactory implements Factory<LoginActivityPresenter> {
    private final PresenterModule module;

    public PresenterModule_ProvideLoginActivityPresenterFactory(PresenterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public LoginActivityPresenter get() {
        // Each call builds a new presenter, and a null return is rejected with a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(this.module.provideLoginActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginActivityPresenter> create(PresenterModule module) {
        return new PresenterModule_ProvideLoginActivityPresenterFactory(module);
    }
}
