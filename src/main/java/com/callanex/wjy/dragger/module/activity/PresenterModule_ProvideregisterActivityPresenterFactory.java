/*
 * Hands Dagger a RegisterActivityPresenter by calling the module's
 * provideregisterActivityPresenter method on each get(), so the factory itself keeps no cached
 * object. A null from the module is turned into an exception instead of being injected.
 */
package com.callanex.wjy.dragger.module.activity;

import com.callanex.wjy.presenter.activity.RegisterActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideregisterActivityPresenterFactory
    implements Factory<RegisterActivityPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideregisterActivityPresenterFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RegisterActivityPresenter get() {
    // Throws NullPointerException with this message if the module returns null; otherwise returns
    // the module's object as is.
    return Preconditions.checkNotNull(
        module.provideregisterActivityPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterActivityPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideregisterActivityPresenterFactory(module);
  }
}
