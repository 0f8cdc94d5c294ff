/*
 * Wraps a PresenterModule so that each get() call delegates to provideChangePswPresenter(), which
 * gives a fresh ChangePswPresenter every time.
 */
package com.callanex.wjy.dragger.module.activity;

import com.callanex.wjy.presenter.activity.ChangePswPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideChangePswPresenterFactory implements Factory<ChangePswPresenter> {
    private final PresenterModule module;

    public PresenterModule_ProvideChangePswPresenterFactory(PresenterModule module) {
        // This check runs only when the JVM has assertions enabled; otherwise a null module is
        // stored and get() fails later.
        assert module != null;
        this.module = module;
    }

    @Override
    public ChangePswPresenter get() {
        return Preconditions.checkNotNull(this.module.provideChangePswPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChangePswPresenter> create(PresenterModule module) {
        return new PresenterModule_ProvideChangePswPresenterFactory(module);
    }
}
