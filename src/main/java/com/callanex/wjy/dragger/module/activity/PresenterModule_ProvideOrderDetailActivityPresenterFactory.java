/*
 * Wraps a PresenterModule so that each get() calls provideOrderDetailActivityPresenter() and
 * returns a new OrderDetailActivityPresenter bound to the module's activity.
 */
package com.callanex.wjy.dragger.module.activity;

import com.callanex.wjy.presenter.activity.OrderDetailActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideOrderDetailActivityPresenterFactory implements Factory<OrderDetailActivityPresenter> {
    private final PresenterModule module;

    public PresenterModule_ProvideOrderDetailActivityPresenterFactory(PresenterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public OrderDetailActivityPresenter get() {
        // This factory serves OrderDetailActivityPresenter, not Order_DetailPresenter, which has
        // its own factory; a null return throws NullPointerException here.
        return Preconditions.checkNotNull(this.module.provideOrderDetailActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderDetailActivityPresenter> create(PresenterModule module) {
        return new PresenterModule_ProvideOrderDetailActivityPresenterFactory(module);
    }
}
