/*
 * Delegates get() to PresenterModule.provideDomsgLoginPresenter(), giving injection a Factory that
 * builds a new DomsgLoginPresenter on each request.
 */
package com.callanex.wjy.dragger.module.activity;

import com.callanex.wjy.presenter.activity.DomsgLoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideDomsgLoginPresenterFactory implements Factory<DomsgLoginPresenter> {
    private final PresenterModule module;

    public PresenterModule_ProvideDomsgLoginPresenterFactory(PresenterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public DomsgLoginPresenter get() {
        // A null result is turned into a NullPointerException with this message, so injection
        // sites never receive null.
        return Preconditions.checkNotNull(this.module.provideDomsgLoginPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DomsgLoginPresenter> create(PresenterModule module) {
        return new PresenterModule_ProvideDomsgLoginPresenterFactory(module);
    }
}
