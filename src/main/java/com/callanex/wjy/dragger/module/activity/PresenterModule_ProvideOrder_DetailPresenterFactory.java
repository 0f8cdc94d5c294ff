/*
 * Serves Order_DetailPresenter instances by forwarding get() to
 * PresenterModule.provideOrder_DetailPresenter(), which builds a new presenter each time.
 */
package com.callanex.wjy.dragger.module.activity;

import com.callanex.wjy.presenter.activity.Order_DetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideOrder_DetailPresenterFactory implements Factory<Order_DetailPresenter> {
    private final PresenterModule module;

    public PresenterModule_ProvideOrder_DetailPresenterFactory(PresenterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Order_DetailPresenter get() {
        // This is separate from the OrderDetailActivityPresenter factory; a null module result is
        // rejected with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(this.module.provideOrder_DetailPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Order_DetailPresenter> create(PresenterModule module) {
        return new PresenterModule_ProvideOrder_DetailPresenterFactory(module);
    }
}
