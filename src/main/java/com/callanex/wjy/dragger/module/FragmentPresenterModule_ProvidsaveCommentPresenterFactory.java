/*
 * Wraps FragmentPresenterModule.providsaveCommentPresenter as a Dagger Factory for the component's
 * members injector. Each get() calls the module method anew, so every lookup gives a new
 * SaveCommentPresenter around the module's fragment.
 */
package com.callanex.wjy.dragger.module;

import com.callanex.wjy.presenter.activity.SaveCommentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentPresenterModule_ProvidsaveCommentPresenterFactory
    implements Factory<SaveCommentPresenter> {
  private final FragmentPresenterModule module;

  public FragmentPresenterModule_ProvidsaveCommentPresenterFactory(FragmentPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Turns a null from the module into a NullPointerException with the message below, so a null
   * presenter is never injected.
   */
  @Override
  public SaveCommentPresenter get() {
    return Preconditions.checkNotNull(
        module.providsaveCommentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaveCommentPresenter> create(FragmentPresenterModule module) {
    return new FragmentPresenterModule_ProvidsaveCommentPresenterFactory(module);
  }
}
