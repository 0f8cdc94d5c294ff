/*
 * Hands Dagger a ShoppingCarActivityPresent by calling the module's provide method on each get(),
 * so the factory itself keeps no cached object. A null from the module is turned into an exception
 * instead of being injected.
 */
package com.callanex.wjy.dragger.module.activity;

import com.callanex.wjy.presenter.activity.ShoppingCarActivityPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideShoppingCarActivityPresentFactory
    implements Factory<ShoppingCarActivityPresent> {
  private final PresenterModule module;

  public PresenterModule_ProvideShoppingCarActivityPresentFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ShoppingCarActivityPresent get() {
    // Dagger's Preconditions.checkNotNull throws NullPointerException with this message when the
    // module returns null, and otherwise returns the value unchanged.
    return Preconditions.checkNotNull(
        module.provideShoppingCarActivityPresent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShoppingCarActivityPresent> create(PresenterModule module) {
    return new PresenterModule_ProvideShoppingCarActivityPresentFactory(module);
  }
}
