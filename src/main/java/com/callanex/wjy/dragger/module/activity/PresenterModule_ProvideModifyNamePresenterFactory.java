/*
 * Wraps PresenterModule.provideModifyNamePresenter() as a Factory; every get() returns a fresh
 * ModifyNamePresenter.
 */
package com.callanex.wjy.dragger.module.activity;

import com.callanex.wjy.presenter.activity.ModifyNamePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideModifyNamePresenterFactory implements Factory<ModifyNamePresenter> {
    private final PresenterModule module;

    public PresenterModule_ProvideModifyNamePresenterFactory(PresenterModule module) {
        // The null check applies only when the JVM runs with assertions enabled; otherwise a null
        // module is stored unchecked.
        assert module != null;
        this.module = module;
    }

    @Override
    public ModifyNamePresenter get() {
        return Preconditions.checkNotNull(this.module.provideModifyNamePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ModifyNamePresenter> create(PresenterModule module) {
        return new PresenterModule_ProvideModifyNamePresenterFactory(module);
    }
}
