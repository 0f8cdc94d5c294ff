/*
 * Wraps FragmentPresenterModule.provideUserCenterFragmentPresenter as a Dagger Factory for the
 * component's members injector. With no caching, each get() runs the module method and so returns
 * a new UserCenterFragmentPresenter around the module's fragment.
 */
package com.callanex.wjy.dragger.module;

import com.callanex.wjy.presenter.fragment.UserCenterFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentPresenterModule_ProvideUserCenterFragmentPresenterFactory
    implements Factory<UserCenterFragmentPresenter> {
  private final FragmentPresenterModule module;

  public FragmentPresenterModule_ProvideUserCenterFragmentPresenterFactory(
      FragmentPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Turns a null result into a NullPointerException carrying the message below rather than
   * injecting it.
   */
  @Override
  public UserCenterFragmentPresenter get() {
    return Preconditions.checkNotNull(
        module.provideUserCenterFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserCenterFragmentPresenter> create(FragmentPresenterModule module) {
    return new FragmentPresenterModule_ProvideUserCenterFragmentPresenterFactory(module);
  }
}
