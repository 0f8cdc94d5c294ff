/*
 * Lets injection obtain a ChooseBankctivityPresent: create() wraps a PresenterModule, and get()
 * delegates to its provideChooseBankctivityPresent() method on each call.
 */
package com.callanex.wjy.dragger.module.activity;

import com.callanex.wjy.presenter.activity.ChooseBankctivityPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideChooseBankctivityPresentFactory implements Factory<ChooseBankctivityPresent> {
    private final PresenterModule module;

    public PresenterModule_ProvideChooseBankctivityPresentFactory(PresenterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ChooseBankctivityPresent get() {
        return Preconditions.checkNotNull(this.module.provideChooseBankctivityPresent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point equivalent to calling the constructor; it returns the Factory interface
     * type, so callers depend only on get().
     */
    public static Factory<ChooseBankctivityPresent> create(PresenterModule module) {
        return new PresenterModule_ProvideChooseBankctivityPresentFactory(module);
    }
}
