/*
 * Exposes PresenterModule.provideCompanyDetailPresenter() as a Factory, so each get() yields a new
 * CompanyDetailPresenter tied to the module's activity.
 */
package com.callanex.wjy.dragger.module.activity;

import com.callanex.wjy.presenter.activity.CompanyDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideCompanyDetailPresenterFactory implements Factory<CompanyDetailPresenter> {
    private final PresenterModule module;

    public PresenterModule_ProvideCompanyDetailPresenterFactory(PresenterModule module) {
        // With assertions disabled, a null module passes silently here, and the failure only shows
        // as a NullPointerException when get() runs.
        assert module != null;
        this.module = module;
    }

    @Override
    public CompanyDetailPresenter get() {
        return Preconditions.checkNotNull(this.module.provideCompanyDetailPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CompanyDetailPresenter> create(PresenterModule module) {
        return new PresenterModule_ProvideCompanyDetailPresenterFactory(module);
    }
}
