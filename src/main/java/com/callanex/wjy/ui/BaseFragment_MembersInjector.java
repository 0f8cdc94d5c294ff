/*
 * Writes the six presenter fields of a BaseFragment from six javax.inject Providers. The providers
 * are stored once at construction and read only inside injectMembers. That method makes one get()
 * call per provider for each target and assigns each result directly to the fragment's public
 * field. The injector holds no per-fragment state, so the same instance can inject many fragments.
 */
package com.callanex.wjy.ui;

import com.callanex.wjy.presenter.activity.DelOrderPresenter;
import com.callanex.wjy.presenter.activity.Generation_PaymentPresenter;
import com.callanex.wjy.presenter.activity.SaveCommentPresenter;
import com.callanex.wjy.presenter.fragment.HomeFragmentPresenter;
import com.callanex.wjy.presenter.fragment.ProductFragmentPresenter;
import com.callanex.wjy.presenter.fragment.UserCenterFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<UserCenterFragmentPresenter> userCenterFragmentPresenterProvider;

  private final Provider<HomeFragmentPresenter> homeFragmentPresenterProvider;

  private final Provider<ProductFragmentPresenter> productFragmentPresenterProvider;

  private final Provider<Generation_PaymentPresenter> generation_PaymentPresenterProvider;

  private final Provider<DelOrderPresenter> delOrderPresenterProvider;

  private final Provider<SaveCommentPresenter> saveCommentPresenterProvider;

  public BaseFragment_MembersInjector(
      Provider<UserCenterFragmentPresenter> userCenterFragmentPresenterProvider,
      Provider<HomeFragmentPresenter> homeFragmentPresenterProvider,
      Provider<ProductFragmentPresenter> productFragmentPresenterProvider,
      Provider<Generation_PaymentPresenter> generation_PaymentPresenterProvider,
      Provider<DelOrderPresenter> delOrderPresenterProvider,
      Provider<SaveCommentPresenter> saveCommentPresenterProvider) {
    // These asserts are checked only when Java assertions are enabled. Otherwise a null provider
    // surfaces as a NullPointerException at its get() in injectMembers, after the fields before it
    // were already written.
    assert userCenterFragmentPresenterProvider != null;
    this.userCenterFragmentPresenterProvider = userCenterFragmentPresenterProvider;
    assert homeFragmentPresenterProvider != null;
    this.homeFragmentPresenterProvider = homeFragmentPresenterProvider;
    assert productFragmentPresenterProvider != null;
    this.productFragmentPresenterProvider = productFragmentPresenterProvider;
    assert generation_PaymentPresenterProvider != null;
    this.generation_PaymentPresenterProvider = generation_PaymentPresenterProvider;
    assert delOrderPresenterProvider != null;
    this.delOrderPresenterProvider = delOrderPresenterProvider;
    assert saveCommentPresenterProvider != null;
    this.saveCommentPresenterProvider = saveCommentPresenterProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<UserCenterFragmentPresenter> userCenterFragmentPresenterProvider,
      Provider<HomeFragmentPresenter> homeFragmentPresenterProvider,
      Provider<ProductFragmentPresenter> productFragmentPresenterProvider,
      Provider<Generation_PaymentPresenter> generation_PaymentPresenterProvider,
      Provider<DelOrderPresenter> delOrderPresenterProvider,
      Provider<SaveCommentPresenter> saveCommentPresenterProvider) {
    // create forwards its arguments by position. Because the type arguments are all distinct, any
    // reordering is a compile error.
    return new BaseFragment_MembersInjector(
        userCenterFragmentPresenterProvider,
        homeFragmentPresenterProvider,
        productFragmentPresenterProvider,
        generation_PaymentPresenterProvider,
        delOrderPresenterProvider,
        saveCommentPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // A null target is rejected before any get() call is made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, with no null check on the results. A get() that
    // throws leaves the later fields unchanged.
    instance.userCenterFragmentPresenter = userCenterFragmentPresenterProvider.get();
    instance.homeFragmentPresenter = homeFragmentPresenterProvider.get();
    instance.productFragmentPresenter = productFragmentPresenterProvider.get();
    instance.generation_PaymentPresenter = generation_PaymentPresenterProvider.get();
    instance.delOrderPresenter = delOrderPresenterProvider.get();
    instance.saveCommentPresenter = saveCommentPresenterProvider.get();
  }
}
