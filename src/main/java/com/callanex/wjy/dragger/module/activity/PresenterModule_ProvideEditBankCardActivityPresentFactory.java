/*
 * Adapts PresenterModule.provideEditBankCardActivityPresent() to the Factory interface; each get()
 * returns a separate EditBankCardActivityPresent built around the module's activity.
 */
package com.callanex.wjy.dragger.module.activity;

import com.callanex.wjy.presenter.activity.EditBankCardActivityPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideEditBankCardActivityPresentFactory implements Factory<EditBankCardActivityPresent> {
    private final PresenterModule module;

    public PresenterModule_ProvideEditBankCardActivityPresentFactory(PresenterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public EditBankCardActivityPresent get() {
        // The module method is called anew on each get(), and a null return throws
        // NullPointerException with the given message.
        return Preconditions.checkNotNull(this.module.provideEditBankCardActivityPresent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EditBankCardActivityPresent> create(PresenterModule module) {
        return new PresenterModule_ProvideEditBankCardActivityPresentFactory(module);
    }
}
