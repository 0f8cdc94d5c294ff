/*
 * Adapts PresenterModule.provideProductDetailActivtyPresent() to the Factory interface, so every
 * get() yields a new ProductDetailActivityPresenter.
 */
package com.callanex.wjy.dragger.module.activity;

import com.callanex.wjy.presenter.activity.ProductDetailActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideProductDetailActivtyPresentFactory implements Factory<ProductDetailActivityPresenter> {
    private final PresenterModule module;

    public PresenterModule_ProvideProductDetailActivtyPresentFactory(PresenterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ProductDetailActivityPresenter get() {
        // The method is called by its actual spelling, Activty, which differs from the returned
        // type's name; a null result throws NullPointerException.
        return Preconditions.checkNotNull(this.module.provideProductDetailActivtyPresent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProductDetailActivityPresenter> create(PresenterModule module) {
        return new PresenterModule_ProvideProductDetailActivtyPresentFactory(module);
    }
}
