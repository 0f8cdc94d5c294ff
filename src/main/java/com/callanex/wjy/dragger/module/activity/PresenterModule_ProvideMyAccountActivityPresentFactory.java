/*
 * Connects MyAccountActivityPresent to injection: get() calls the wrapped module's
 * provideMyAccountActivityPresent() and returns a new instance each time.
 */
package com.callanex.wjy.dragger.module.activity;

import com.callanex.wjy.presenter.activity.MyAccountActivityPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideMyAccountActivityPresentFactory implements Factory<MyAccountActivityPresent> {
    private final PresenterModule module;

    public PresenterModule_ProvideMyAccountActivityPresentFactory(PresenterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MyAccountActivityPresent get() {
        // The module is not cached against, so two get() calls return two presenters; a null
        // result throws NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideMyAccountActivityPresent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyAccountActivityPresent> create(PresenterModule module) {
        return new PresenterModule_ProvideMyAccountActivityPresentFactory(module);
    }
}
