/*
 * Adapts FragmentPresenterModule.providdelOrderPresenter to Dagger's Factory so the component can
 * pass it to the members injector as a Provider. Each get() calls the module method again, so
 * every lookup yields a new DelOrderPresenter.
 */
package com.callanex.wjy.dragger.module;

import com.callanex.wjy.presenter.activity.DelOrderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentPresenterModule_ProviddelOrderPresenterFactory
    implements Factory<DelOrderPresenter> {
  private final FragmentPresenterModule module;

  public FragmentPresenterModule_ProviddelOrderPresenterFactory(FragmentPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * A null from the module method becomes a NullPointerException with the message below instead of
   * being injected.
   */
  @Override
  public DelOrderPresenter get() {
    return Preconditions.checkNotNull(
        module.providdelOrderPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DelOrderPresenter> create(FragmentPresenterModule module) {
    return new FragmentPresenterModule_ProviddelOrderPresenterFactory(module);
  }
}
