/*
 * Wraps FragmentPresenterModule.provideProductFragmentPresent as a Dagger Factory for the
 * component's members injector. Every get() delegates to the module again, so each call returns a
 * new ProductFragmentPresenter around the module's fragment.
 */
package com.callanex.wjy.dragger.module;

import com.callanex.wjy.presenter.fragment.ProductFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentPresenterModule_ProvideProductFragmentPresentFactory
    implements Factory<ProductFragmentPresenter> {
  private final FragmentPresenterModule module;

  public FragmentPresenterModule_ProvideProductFragmentPresentFactory(
      FragmentPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Turns a null from the module into a NullPointerException with the message below, so a null
   * presenter never reaches the fragment.
   */
  @Override
  public ProductFragmentPresenter get() {
    return Preconditions.checkNotNull(
        module.provideProductFragmentPresent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductFragmentPresenter> create(FragmentPresenterModule module) {
    return new FragmentPresenterModule_ProvideProductFragmentPresentFactory(module);
  }
}
