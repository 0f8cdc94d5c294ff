/*
 * Turns PresenterModule.provideCollectActivityPresent() into a Factory of
 * MyCollectActivityPresent, creating a new presenter on every get().
 */
package com.callanex.wjy.dragger.module.activity;

import com.callanex.wjy.presenter.activity.MyCollectActivityPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideCollectActivityPresentFactory implements Factory<MyCollectActivityPresent> {
    private final PresenterModule module;

    public PresenterModule_ProvideCollectActivityPresentFactory(PresenterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MyCollectActivityPresent get() {
        // The method name says Collect while the type is MyCollectActivityPresent; the call must
        // match the module's method name, not the type.
        return Preconditions.checkNotNull(this.module.provideCollectActivityPresent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyCollectActivityPresent> create(PresenterModule module) {
        return new PresenterModule_ProvideCollectActivityPresentFactory(module);
    }
}
