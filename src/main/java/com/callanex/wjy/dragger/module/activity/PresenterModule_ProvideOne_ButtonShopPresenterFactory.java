/*
 * Exposes PresenterModule.provideOne_ButtonShopPresenter() through the Factory interface, creating
 * a separate One_ButtonShopPresenter each time get() is called.
 */
package com.callanex.wjy.dragger.module.activity;

import com.callanex.wjy.presenter.activity.One_ButtonShopPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideOne_ButtonShopPresenterFactory implements Factory<One_ButtonShopPresenter> {
    private final PresenterModule module;

    public PresenterModule_ProvideOne_ButtonShopPresenterFactory(PresenterModule module) {
        // Only active with assertions enabled; otherwise a null module is accepted here and get()
        // later throws NullPointerException.
        assert module != null;
        this.module = module;
    }

    @Override
    public One_ButtonShopPresenter get() {
        return Preconditions.checkNotNull(this.module.provideOne_ButtonShopPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<One_ButtonShopPresenter> create(PresenterModule module) {
        return new PresenterModule_ProvideOne_ButtonShopPresenterFactory(module);
    }
}
