/*
 * Lets injection obtain HomeCategoryDetailActivityPresent instances: create() wraps a
 * PresenterModule, and get() forwards to its provideHomeCategoryDetailActivityPresent() method,
 * producing a new presenter every time.
 */
package com.callanex.wjy.dragger.module.activity;

import com.callanex.wjy.presenter.activity.HomeCategoryDetailActivityPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideHomeCategoryDetailActivityPresentFactory implements Factory<HomeCategoryDetailActivityPresent> {
    private final PresenterModule module;

    public PresenterModule_ProvideHomeCategoryDetailActivityPresentFactory(PresenterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public HomeCategoryDetailActivityPresent get() {
        return Preconditions.checkNotNull(this.module.provideHomeCategoryDetailActivityPresent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HomeCategoryDetailActivityPresent> create(PresenterModule module) {
        // Same as calling the constructor directly; the module passed here is the one whose
        // activity every presenter from this factory will share.
        return new PresenterModule_ProvideHomeCategoryDetailActivityPresentFactory(module);
    }
}
