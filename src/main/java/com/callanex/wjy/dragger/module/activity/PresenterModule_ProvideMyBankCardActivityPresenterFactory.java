/*
 * Adapts PresenterModule.provideMyBankCardActivityPresenter() to the Factory interface, returning
 * a new MyBankCardActivityPresent on every get().
 */
package com.callanex.wjy.dragger.module.activity;

import com.callanex.wjy.presenter.activity.MyBankCardActivityPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideMyBankCardActivityPresenterFactory implements Factory<MyBankCardActivityPresent> {
    private final PresenterModule module;

    public PresenterModule_ProvideMyBankCardActivityPresenterFactory(PresenterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MyBankCardActivityPresent get() {
        // The called method name ends in Presenter although the type ends in Present, so this call
        // must follow the module's exact spelling.
        return Preconditions.checkNotNull(this.module.provideMyBankCardActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyBankCardActivityPresent> create(PresenterModule module) {
        return new PresenterModule_ProvideMyBankCardActivityPresenterFactory(module);
    }
}
