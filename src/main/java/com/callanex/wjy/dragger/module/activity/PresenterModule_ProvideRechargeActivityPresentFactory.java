/*
 * Wraps PresenterModule.provideRechargeActivityPresent() as a Factory, returning a fresh
 * RechargeActivityPresent from every get().
 */
package com.callanex.wjy.dragger.module.activity;

import com.callanex.wjy.presenter.activity.RechargeActivityPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideRechargeActivityPresentFactory implements Factory<RechargeActivityPresent> {
    private final PresenterModule module;

    public PresenterModule_ProvideRechargeActivityPresentFactory(PresenterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public RechargeActivityPresent get() {
        // The module is asked anew on each call, so nothing is shared between results except the
        // activity; a null return throws NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideRechargeActivityPresent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RechargeActivityPresent> create(PresenterModule module) {
        return new PresenterModule_ProvideRechargeActivityPresentFactory(module);
    }
}
