/*
 * Fills the presenter fields of a BaseActivity from twenty-two javax.inject Providers. The
 * providers are passed in once, through create or the constructor, and kept in final fields.
 * Nothing is fetched from them until injectMembers runs. Each injectMembers call then takes one
 * get() from every provider and writes the result straight into the matching field of the given
 * activity, in declaration order. The injector keeps no per-activity state, so one instance can
 * serve any number of activities. Calling injectMembers twice on the same activity overwrites the
 * fields with whatever the providers return on the second call.
 */
package com.callanex.wjy.ui;

import com.callanex.wjy.presenter.activity.AddressManagerActivityPresent;
import com.callanex.wjy.presenter.activity.ChangePswPresenter;
import com.callanex.wjy.presenter.activity.ChooseBankctivityPresent;
import com.callanex.wjy.presenter.activity.CompanyDetailPresenter;
import com.callanex.wjy.presenter.activity.DomsgLoginPresenter;
import com.callanex.wjy.presenter.activity.EditAddressActivityPresent;
import com.callanex.wjy.presenter.activity.EditBankCardActivityPresent;
import com.callanex.wjy.presenter.activity.HomeCategoryDetailActivityPresent;
import com.callanex.wjy.presenter.activity.LoginActivityPresenter;
import com.callanex.wjy.presenter.activity.ModifyNamePresenter;
import com.callanex.wjy.presenter.activity.MyAccountActivityPresent;
import com.callanex.wjy.presenter.activity.MyBankCardActivityPresent;
import com.callanex.wjy.presenter.activity.MyCollectActivityPresent;
import com.callanex.wjy.presenter.activity.MyTuiGuangActivityPresent;
import com.callanex.wjy.presenter.activity.One_ButtonShopPresenter;
import com.callanex.wjy.presenter.activity.OrderDetailActivityPresenter;
import com.callanex.wjy.presenter.activity.Order_DetailPresenter;
import com.callanex.wjy.presenter.activity.ProductDetailActivityPresenter;
import com.callanex.wjy.presenter.activity.RechargeActivityPresent;
import com.callanex.wjy.presenter.activity.RegisterActivityPresenter;
import com.callanex.wjy.presenter.activity.ShoppingCarActivityPresent;
import com.callanex.wjy.presenter.activity.TiXianActivityPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements dagger.MembersInjector for BaseActivity by assigning the target's fields directly.
 * Those fields must therefore stay non-private and non-final in BaseActivity, which is in this
 * same package, or the assignments in injectMembers stop compiling.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * There is one provider per presenter field of BaseActivity, and each pairs with exactly one
   * assignment in injectMembers. Adding a presenter to BaseActivity means adding a field here, a
   * parameter to both the constructor and create, and an assignment.
   */
  private final Provider<ModifyNamePresenter> modifyNamePresenterProvider;

  private final Provider<RechargeActivityPresent> rechargeActivityPresentProvider;

  private final Provider<TiXianActivityPresent> tiXianActivityPresentProvider;

  private final Provider<MyAccountActivityPresent> myAccountActivityPresentProvider;

  private final Provider<ChooseBankctivityPresent> chooseBankctivityPresentProvider;

  private final Provider<EditBankCardActivityPresent> editBankCardActivityPresentProvider;

  private final Provider<CompanyDetailPresenter> companyDetailPresenterProvider;

  private final Provider<EditAddressActivityPresent> editAddressActivityPresentProvider;

  private final Provider<ShoppingCarActivityPresent> shoppingCarActivityPresentProvider;

  private final Provider<MyBankCardActivityPresent> myBankCardActivityPresentProvider;

  private final Provider<MyTuiGuangActivityPresent> myTuiGuangActivityPresentProvider;

  private final Provider<AddressManagerActivityPresent> addressManagerActivityPresentProvider;

  private final Provider<RegisterActivityPresenter> registerActivityPresenterProvider;

  /**
   * Its name differs from the MyCollectActivityPresent type it supplies; it feeds BaseActivity's
   * collectActivityPresent field.
   */
  private final Provider<MyCollectActivityPresent> collectActivityPresentProvider;

  private final Provider<LoginActivityPresenter> loginActivityPresenterProvider;

  private final Provider<ProductDetailActivityPresenter> productDetailActivityPresenterProvider;

  private final Provider<HomeCategoryDetailActivityPresent> homeCategoryDetailActivityPresentProvider;

  private final Provider<OrderDetailActivityPresenter> orderDetailActivityPresenterProvider;

  private final Provider<One_ButtonShopPresenter> one_ButtonShopPresenterProvider;

  private final Provider<Order_DetailPresenter> order_DetailPresenterProvider;

  private final Provider<ChangePswPresenter> changePswPresenterProvider;

  private final Provider<DomsgLoginPresenter> domsgLoginPresenterProvider;

  /**
   * The parameter order matters because create forwards its arguments by position. Every provider
   * has a different type argument, so a mismatched order fails to compile instead of silently
   * crossing wires.
   */
  public BaseActivity_MembersInjector(
      Provider<ModifyNamePresenter> modifyNamePresenterProvider,
      Provider<RechargeActivityPresent> rechargeActivityPresentProvider,
      Provider<TiXianActivityPresent> tiXianActivityPresentProvider,
      Provider<MyAccountActivityPresent> myAccountActivityPresentProvider,
      Provider<ChooseBankctivityPresent> chooseBankctivityPresentProvider,
      Provider<EditBankCardActivityPresent> editBankCardActivityPresentProvider,
      Provider<CompanyDetailPresenter> companyDetailPresenterProvider,
      Provider<EditAddressActivityPresent> editAddressActivityPresentProvider,
      Provider<ShoppingCarActivityPresent> shoppingCarActivityPresentProvider,
      Provider<MyBankCardActivityPresent> myBankCardActivityPresentProvider,
      Provider<MyTuiGuangActivityPresent> myTuiGuangActivityPresentProvider,
      Provider<AddressManagerActivityPresent> addressManagerActivityPresentProvider,
      Provider<RegisterActivityPresenter> registerActivityPresenterProvider,
      Provider<MyCollectActivityPresent> collectActivityPresentProvider,
      Provider<LoginActivityPresenter> loginActivityPresenterProvider,
      Provider<ProductDetailActivityPresenter> productDetailActivityPresenterProvider,
      Provider<HomeCategoryDetailActivityPresent> homeCategoryDetailActivityPresentProvider,
      Provider<OrderDetailActivityPresenter> orderDetailActivityPresenterProvider,
      Provider<One_ButtonShopPresenter> one_ButtonShopPresenterProvider,
      Provider<Order_DetailPresenter> order_DetailPresenterProvider,
      Provider<ChangePswPresenter> changePswPresenterProvider,
      Provider<DomsgLoginPresenter> domsgLoginPresenterProvider) {
    // These asserts run only when Java assertions are enabled. With them off, a null provider is
    // stored as is and only fails with a NullPointerException when injectMembers calls get() on
    // it, after the fields before it have already been written.
    assert modifyNamePresenterProvider != null;
    this.modifyNamePresenterProvider = modifyNamePresenterProvider;
    assert rechargeActivityPresentProvider != null;
    this.rechargeActivityPresentProvider = rechargeActivityPresentProvider;
    assert tiXianActivityPresentProvider != null;
    this.tiXianActivityPresentProvider = tiXianActivityPresentProvider;
    assert myAccountActivityPresentProvider != null;
    this.myAccountActivityPresentProvider = myAccountActivityPresentProvider;
    assert chooseBankctivityPresentProvider != null;
    this.chooseBankctivityPresentProvider = chooseBankctivityPresentProvider;
    assert editBankCardActivityPresentProvider != null;
    this.editBankCardActivityPresentProvider = editBankCardActivityPresentProvider;
    assert companyDetailPresenterProvider != null;
    this.companyDetailPresenterProvider = companyDetailPresenterProvider;
    assert editAddressActivityPresentProvider != null;
    this.editAddressActivityPresentProvider = editAddressActivityPresentProvider;
    assert shoppingCarActivityPresentProvider != null;
    this.shoppingCarActivityPresentProvider = shoppingCarActivityPresentProvider;
    assert myBankCardActivityPresentProvider != null;
    this.myBankCardActivityPresentProvider = myBankCardActivityPresentProvider;
    assert myTuiGuangActivityPresentProvider != null;
    this.myTuiGuangActivityPresentProvider = myTuiGuangActivityPresentProvider;
    assert addressManagerActivityPresentProvider != null;
    this.addressManagerActivityPresentProvider = addressManagerActivityPresentProvider;
    assert registerActivityPresenterProvider != null;
    this.registerActivityPresenterProvider = registerActivityPresenterProvider;
    assert collectActivityPresentProvider != null;
    this.collectActivityPresentProvider = collectActivityPresentProvider;
    assert loginActivityPresenterProvider != null;
    this.loginActivityPresenterProvider = loginActivityPresenterProvider;
    assert productDetailActivityPresenterProvider != null;
    this.productDetailActivityPresenterProvider = productDetailActivityPresenterProvider;
    assert homeCategoryDetailActivityPresentProvider != null;
    this.homeCategoryDetailActivityPresentProvider = homeCategoryDetailActivityPresentProvider;
    assert orderDetailActivityPresenterProvider != null;
    this.orderDetailActivityPresenterProvider = orderDetailActivityPresenterProvider;
    assert one_ButtonShopPresenterProvider != null;
    this.one_ButtonShopPresenterProvider = one_ButtonShopPresenterProvider;
    assert order_DetailPresenterProvider != null;
    this.order_DetailPresenterProvider = order_DetailPresenterProvider;
    assert changePswPresenterProvider != null;
    this.changePswPresenterProvider = changePswPresenterProvider;
    assert domsgLoginPresenterProvider != null;
    // Once the constructor has run, all twenty-two references are final, so the set of providers
    // an injector uses cannot change. A different wiring needs a new injector from create.
    this.domsgLoginPresenterProvider = domsgLoginPresenterProvider;
  }

  /**
   * A static factory taking the same parameters as the constructor, in the same order. It adds no
   * checks of its own and returns a new injector on every call.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<ModifyNamePresenter> modifyNamePresenterProvider,
      Provider<RechargeActivityPresent> rechargeActivityPresentProvider,
      Provider<TiXianActivityPresent> tiXianActivityPresentProvider,
      Provider<MyAccountActivityPresent> myAccountActivityPresentProvider,
      Provider<ChooseBankctivityPresent> chooseBankctivityPresentProvider,
      Provider<EditBankCardActivityPresent> editBankCardActivityPresentProvider,
      Provider<CompanyDetailPresenter> companyDetailPresenterProvider,
      Provider<EditAddressActivityPresent> editAddressActivityPresentProvider,
      Provider<ShoppingCarActivityPresent> shoppingCarActivityPresentProvider,
      Provider<MyBankCardActivityPresent> myBankCardActivityPresentProvider,
      Provider<MyTuiGuangActivityPresent> myTuiGuangActivityPresentProvider,
      Provider<AddressManagerActivityPresent> addressManagerActivityPresentProvider,
      Provider<RegisterActivityPresenter> registerActivityPresenterProvider,
      Provider<MyCollectActivityPresent> collectActivityPresentProvider,
      Provider<LoginActivityPresenter> loginActivityPresenterProvider,
      Provider<ProductDetailActivityPresenter> productDetailActivityPresenterProvider,
      Provider<HomeCategoryDetailActivityPresent> homeCategoryDetailActivityPresentProvider,
      Provider<OrderDetailActivityPresenter> orderDetailActivityPresenterProvider,
      Provider<One_ButtonShopPresenter> one_ButtonShopPresenterProvider,
      Provider<Order_DetailPresenter> order_DetailPresenterProvider,
      Provider<ChangePswPresenter> changePswPresenterProvider,
      Provider<DomsgLoginPresenter> domsgLoginPresenterProvider) {
    // The result is typed as the MembersInjector interface, so callers depend only on
    // injectMembers and not on this class.
    return new BaseActivity_MembersInjector(
        modifyNamePresenterProvider,
        rechargeActivityPresentProvider,
        tiXianActivityPresentProvider,
        myAccountActivityPresentProvider,
        chooseBankctivityPresentProvider,
        editBankCardActivityPresentProvider,
        companyDetailPresenterProvider,
        editAddressActivityPresentProvider,
        shoppingCarActivityPresentProvider,
        myBankCardActivityPresentProvider,
        myTuiGuangActivityPresentProvider,
        addressManagerActivityPresentProvider,
        registerActivityPresenterProvider,
        collectActivityPresentProvider,
        loginActivityPresenterProvider,
        productDetailActivityPresenterProvider,
        homeCategoryDetailActivityPresentProvider,
        orderDetailActivityPresenterProvider,
        one_ButtonShopPresenterProvider,
        order_DetailPresenterProvider,
        changePswPresenterProvider,
        domsgLoginPresenterProvider);
  }

  /**
   * The caller passes an activity that already exists; this method creates nothing and only sets
   * fields on it. The presenters can be used only after this call has returned.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    // A null target is rejected before any provider is touched, so no get() call happens for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run one after another in field order. If a get() throws, the fields above it are
    // already set and those below keep their previous values, so a failure midway leaves the
    // activity partly injected.
    instance.modifyNamePresenter = modifyNamePresenterProvider.get();
    instance.rechargeActivityPresent = rechargeActivityPresentProvider.get();
    instance.tiXianActivityPresent = tiXianActivityPresentProvider.get();
    instance.myAccountActivityPresent = myAccountActivityPresentProvider.get();
    instance.chooseBankctivityPresent = chooseBankctivityPresentProvider.get();
    instance.editBankCardActivityPresent = editBankCardActivityPresentProvider.get();
    instance.companyDetailPresenter = companyDetailPresenterProvider.get();
    instance.editAddressActivityPresent = editAddressActivityPresentProvider.get();
    instance.shoppingCarActivityPresent = shoppingCarActivityPresentProvider.get();
    instance.myBankCardActivityPresent = myBankCardActivityPresentProvider.get();
    instance.myTuiGuangActivityPresent = myTuiGuangActivityPresentProvider.get();
    instance.addressManagerActivityPresent = addressManagerActivityPresentProvider.get();
    instance.registerActivityPresenter = registerActivityPresenterProvider.get();
    instance.collectActivityPresent = collectActivityPresentProvider.get();
    instance.loginActivityPresenter = loginActivityPresenterProvider.get();
    instance.productDetailActivityPresenter = productDetailActivityPresenterProvider.get();
    instance.homeCategoryDetailActivityPresent = homeCategoryDetailActivityPresentProvider.get();
    instance.orderDetailActivityPresenter = orderDetailActivityPresenterProvider.get();
    instance.one_ButtonShopPresenter = one_ButtonShopPresenterProvider.get();
    instance.order_DetailPresenter = order_DetailPresenterProvider.get();
    instance.changePswPresenter = changePswPresenterProvider.get();
    // Each get() result is stored as returned, with no null check, so a provider that returns null
    // leaves that field null.
    instance.domsgLoginPresenter = domsgLoginPresenterProvider.get();
  }
}
