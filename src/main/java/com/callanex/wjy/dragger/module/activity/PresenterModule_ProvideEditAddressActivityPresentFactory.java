/*
 * Wraps a PresenterModule and serves EditAddressActivityPresent instances by calling
 * provideEditAddressActivityPresent() on every get(), without reusing earlier results.
 */
package com.callanex.wjy.dragger.module.activity;

import com.callanex.wjy.presenter.activity.EditAddressActivityPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideEditAddressActivityPresentFactory implements Factory<EditAddressActivityPresent> {
    private final PresenterModule module;

    public PresenterModule_ProvideEditAddressActivityPresentFactory(PresenterModule module) {
        // Only enforced when assertions are enabled; in a normal run a null module is accepted and
        // the error surfaces later, inside get().
        assert module != null;
        this.module = module;
    }

    @Override
    public EditAddressActivityPresent get() {
        return Preconditions.checkNotNull(this.module.provideEditAddressActivityPresent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EditAddressActivityPresent> create(PresenterModule module) {
        return new PresenterModule_ProvideEditAddressActivityPresentFactory(module);
    }
}
