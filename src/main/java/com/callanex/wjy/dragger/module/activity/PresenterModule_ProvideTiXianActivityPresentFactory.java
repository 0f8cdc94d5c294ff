/*
 * Hands Dagger a TiXianActivityPresent by calling the module's provide method on each get(), so
 * the factory itself keeps no cached object. A null from the module is turned into an exception
 * instead of being injected.
 */
package com.callanex.wjy.dragger.module.activity;

import com.callanex.wjy.presenter.activity.TiXianActivityPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideTiXianActivityPresentFactory
    implements Factory<TiXianActivityPresent> {
  private final PresenterModule module;

  public PresenterModule_ProvideTiXianActivityPresentFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TiXianActivityPresent get() {
    // Throws NullPointerException with this message if the module returns null; otherwise passes
    // the module's object straight through.
    return Preconditions.checkNotNull(
        module.provideTiXianActivityPresent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TiXianActivityPresent> create(PresenterModule module) {
    return new PresenterModule_ProvideTiXianActivityPresentFactory(module);
  }
}
