/*
 * Wraps FragmentPresenterModule.provideHomeFragmentPresenter as a Dagger Factory for the
 * component's members injector. Nothing is cached, so each get() produces a new
 * HomeFragmentPresenter built around the module's fragment.
 */
package com.callanex.wjy.dragger.module;

import com.callanex.wjy.presenter.fragment.HomeFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentPresenterModule_ProvideHomeFragmentPresenterFactory
    implements Factory<HomeFragmentPresenter> {
  private final FragmentPresenterModule module;

  public FragmentPresenterModule_ProvideHomeFragmentPresenterFactory(
      FragmentPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Turns a null from the module into a NullPointerException with the message below, so a null
   * presenter is never injected.
   */
  @Override
  public HomeFragmentPresenter get() {
    return Preconditions.checkNotNull(
        module.provideHomeFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeFragmentPresenter> create(FragmentPresenterModule module) {
    return new FragmentPresenterModule_ProvideHomeFragmentPresenterFactory(module);
  }
}
