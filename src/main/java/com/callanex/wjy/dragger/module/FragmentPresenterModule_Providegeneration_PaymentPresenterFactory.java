/*
 * Wraps FragmentPresenterModule.providegeneration_PaymentPresenter as a Dagger Factory for the
 * component's members injector. Because get() calls the module each time and keeps nothing, every
 * lookup yields a new Generation_PaymentPresenter around the module's fragment.
 */
package com.callanex.wjy.dragger.module;

import com.callanex.wjy.presenter.activity.Generation_PaymentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentPresenterModule_Providegeneration_PaymentPresenterFactory
    implements Factory<Generation_PaymentPresenter> {
  private final FragmentPresenterModule module;

  public FragmentPresenterModule_Providegeneration_PaymentPresenterFactory(
      FragmentPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Turns a null result into a NullPointerException carrying the message below rather than
   * injecting it.
   */
  @Override
  public Generation_PaymentPresenter get() {
    return Preconditions.checkNotNull(
        module.providegeneration_PaymentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Generation_PaymentPresenter> create(FragmentPresenterModule module) {
    return new FragmentPresenterModule_Providegeneration_PaymentPresenterFactory(module);
  }
}
