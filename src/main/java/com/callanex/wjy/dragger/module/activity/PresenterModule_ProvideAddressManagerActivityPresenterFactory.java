/*
 * Adapts PresenterModule.provideAddressManagerActivityPresenter() to Dagger's Factory interface:
 * create() wraps a module, and each get() returns a new AddressManagerActivityPresent built by
 * that module.
 */
package com.callanex.wjy.dragger.module.activity;

import com.callanex.wjy.presenter.activity.AddressManagerActivityPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideAddressManagerActivityPresenterFactory implements Factory<AddressManagerActivityPresent> {
    private final PresenterModule module;

    public PresenterModule_ProvideAddressManagerActivityPresenterFactory(PresenterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AddressManagerActivityPresent get() {
        // If the module method returned null, checkNotNull throws a NullPointerException with this
        // message rather than letting null be injected.
        return Preconditions.checkNotNull(this.module.provideAddressManagerActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddressManagerActivityPresent> create(PresenterModule module) {
        return new PresenterModule_ProvideAddressManagerActivityPresenterFactory(module);
    }
}
