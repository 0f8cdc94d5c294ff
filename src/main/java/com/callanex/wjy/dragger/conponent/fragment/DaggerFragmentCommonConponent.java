/*
 * Builds a Dagger component that fills the presenter fields of a BaseFragment from one
 * FragmentPresenterModule. A caller first calls builder(), then must pass a module to
 * fragmentPresenterModule(), then calls build(). initialize wraps each of the six module methods
 * in a factory and hands all six to the BaseFragment members injector. Each call to in() runs that
 * injector. No provider caches its result, so every injection asks the module for fresh
 * presenters, each built around the fragment the module holds.
 */
package com.callanex.wjy.dragger.conponent.fragment;

import com.callanex.wjy.dragger.module.FragmentPresenterModule;
import com.callanex.wjy.dragger.module.FragmentPresenterModule_ProviddelOrderPresenterFactory;
import com.callanex.wjy.dragger.module.FragmentPresenterModule_ProvideHomeFragmentPresenterFactory;
import com.callanex.wjy.dragger.module.FragmentPresenterModule_ProvideProductFragmentPresentFactory;
import com.callanex.wjy.dragger.module.FragmentPresenterModule_ProvideUserCenterFragmentPresenterFactory;
import com.callanex.wjy.dragger.module.FragmentPresenterModule_Providegeneration_PaymentPresenterFactory;
import com.callanex.wjy.dragger.module.FragmentPresenterModule_ProvidsaveCommentPresenterFactory;
import com.callanex.wjy.presenter.activity.DelOrderPresenter;
import com.callanex.wjy.presenter.activity.Generation_PaymentPresenter;
import com.callanex.wjy.presenter.activity.SaveCommentPresenter;
import com.callanex.wjy.presenter.fragment.HomeFragmentPresenter;
import com.callanex.wjy.presenter.fragment.ProductFragmentPresenter;
import com.callanex.wjy.presenter.fragment.UserCenterFragmentPresenter;
import com.callanex.wjy.ui.BaseFragment;
import com.callanex.wjy.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentCommonConponent implements FragmentCommonConponent {
  /**
   * Each provider field holds a factory bound to the builder's module; initialize sets them, and
   * it runs from the constructor, so none is null once construction ends.
   */
  private Provider<DelOrderPresenter> providdelOrderPresenterProvider;

  private Provider<Generation_PaymentPresenter> providegeneration_PaymentPresenterProvider;

  private Provider<HomeFragmentPresenter> provideHomeFragmentPresenterProvider;

  private Provider<ProductFragmentPresenter> provideProductFragmentPresentProvider;

  private Provider<UserCenterFragmentPresenter> provideUserCenterFragmentPresenterProvider;

  private Provider<SaveCommentPresenter> providsaveCommentPresenterProvider;

  private MembersInjector<BaseFragment> baseFragmentMembersInjector;

  /**
   * Private so instances come only from Builder.build, which has already rejected a missing
   * module; the assert repeats that check only when the JVM runs with assertions enabled.
   */
  private DaggerFragmentCommonConponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories are created before the members injector because the injector receives them as
   * arguments; building the injector first would hand it null providers.
   */
  private void initialize(final Builder builder) {

    this.provideUserCenterFragmentPresenterProvider =
        FragmentPresenterModule_ProvideUserCenterFragmentPresenterFactory.create(
            builder.fragmentPresenterModule);

    this.provideHomeFragmentPresenterProvider =
        FragmentPresenterModule_ProvideHomeFragmentPresenterFactory.create(
            builder.fragmentPresenterModule);

    this.provideProductFragmentPresentProvider =
        FragmentPresenterModule_ProvideProductFragmentPresentFactory.create(
            builder.fragmentPresenterModule);

    this.providegeneration_PaymentPresenterProvider =
        FragmentPresenterModule_Providegeneration_PaymentPresenterFactory.create(
            builder.fragmentPresenterModule);

    this.providdelOrderPresenterProvider =
        FragmentPresenterModule_ProviddelOrderPresenterFactory.create(
            builder.fragmentPresenterModule);

    this.providsaveCommentPresenterProvider =
        FragmentPresenterModule_ProvidsaveCommentPresenterFactory.create(
            builder.fragmentPresenterModule);

    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            provideUserCenterFragmentPresenterProvider,
            provideHomeFragmentPresenterProvider,
            provideProductFragmentPresentProvider,
            providegeneration_PaymentPresenterProvider,
            providdelOrderPresenterProvider,
            providsaveCommentPresenterProvider);
  }

  /**
   * Injects into the fragment passed in, but the presenters themselves are always built around the
   * fragment held by the module, which need not be the same object.
   */
  @Override
  public void in(BaseFragment view) {
    baseFragmentMembersInjector.injectMembers(view);
  }

  /**
   * Holds the single required module until build copies it into the component's factories.
   */
  public static final class Builder {
    private FragmentPresenterModule fragmentPresenterModule;

    private Builder() {}

    public FragmentCommonConponent build() {
      // Fails fast with IllegalStateException naming the module class when
      // fragmentPresenterModule() was never called, since the module has no default instance to
      // fall back on.
      if (fragmentPresenterModule == null) {
        throw new IllegalStateException(
            FragmentPresenterModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentCommonConponent(this);
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, so a null module fails here rather
     * than in build; returns this so calls can be chained.
     */
    public Builder fragmentPresenterModule(FragmentPresenterModule fragmentPresenterModule) {
      this.fragmentPresenterModule = Preconditions.checkNotNull(fragmentPresenterModule);
      return this;
    }
  }
}
