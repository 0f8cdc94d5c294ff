/*
 * Builds the object that fills a BaseActivity's presenter fields. A Builder must be given one
 * PresenterModule, and build() hands the Builder to the private constructor. Its initialize()
 * wraps each of the 22 PresenterModule factories around that same module, then passes all 22
 * providers, in a fixed order, to BaseActivity_MembersInjector. After that, in(view) is the only
 * entry point: it asks the injector to set the view's @Inject fields. The calls must come in this
 * order: builder(), presenterModule(m), build(), then in(view).
 */
package com.callanex.wjy.dragger.conponent;

import com.callanex.wjy.dragger.module.activity.PresenterModule;
import com.callanex.wjy.dragger.module.activity.PresenterModule_ProvideModifyNamePresenterFactory;
import com.callanex.wjy.dragger.module.activity.PresenterModule_ProvideRechargeActivityPresentFactory;
import com.callanex.wjy.dragger.module.activity.PresenterModule_ProvideTiXianActivityPresentFactory;
import com.callanex.wjy.dragger.module.activity.PresenterModule_ProvideMyAccountActivityPresentFactory;
import com.callanex.wjy.dragger.module.activity.PresenterModule_ProvideChooseBankctivityPresentFactory;
import com.callanex.wjy.dragger.module.activity.PresenterModule_ProvideEditBankCardActivityPresentFactory;
import com.callanex.wjy.dragger.module.activity.PresenterModule_ProvideCompanyDetailPresenterFactory;
import com.callanex.wjy.dragger.module.activity.PresenterModule_ProvideEditAddressActivityPresentFactory;
import com.callanex.wjy.dragger.module.activity.PresenterModule_ProvideShoppingCarActivityPresentFactory;
import com.callanex.wjy.dragger.module.activity.PresenterModule_ProvideMyBankCardActivityPresenterFactory;
import com.callanex.wjy.dragger.module.activity.PresenterModule_ProvideMyTuiGuangActivityPresentPresenterFactory;
import com.callanex.wjy.dragger.module.activity.PresenterModule_ProvideAddressManagerActivityPresenterFactory;
import com.callanex.wjy.dragger.module.activity.PresenterModule_ProvideregisterActivityPresenterFactory;
import com.callanex.wjy.dragger.module.activity.PresenterModule_ProvideCollectActivityPresentFactory;
import com.callanex.wjy.dragger.module.activity.PresenterModule_ProvideLoginActivityPresenterFactory;
import com.callanex.wjy.dragger.module.activity.PresenterModule_ProvideProductDetailActivtyPresentFactory;
import com.callanex.wjy.dragger.module.activity.PresenterModule_ProvideHomeCategoryDetailActivityPresentFactory;
import com.callanex.wjy.dragger.module.activity.PresenterModule_ProvideOrderDetailActivityPresenterFactory;
import com.callanex.wjy.dragger.module.activity.PresenterModule_ProvideOne_ButtonShopPresenterFactory;
import com.callanex.wjy.dragger.module.activity.PresenterModule_ProvideOrder_DetailPresenterFactory;
import com.callanex.wjy.dragger.module.activity.PresenterModule_ProvideChangePswPresenterFactory;
import com.callanex.wjy.dragger.module.activity.PresenterModule_ProvideDomsgLoginPresenterFactory;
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
import com.callanex.wjy.ui.BaseActivity;
import com.callanex.wjy.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityCommonConponent. It is final and its constructor is private, so
 * Builder.build() is the only way to get one.
 */
public final class DaggerActivityCommonConponent implements ActivityCommonConponent {
  /**
   * One Provider per presenter type, each set once in initialize(). The field names follow their
   * factory classes, so a few differ from the type they hold.
   */
  private Provider<ModifyNamePresenter> provideModifyNamePresenterProvider;

  private Provider<RechargeActivityPresent> provideRechargeActivityPresentProvider;

  private Provider<TiXianActivityPresent> provideTiXianActivityPresentProvider;

  private Provider<MyAccountActivityPresent> provideMyAccountActivityPresentProvider;

  private Provider<ChooseBankctivityPresent> provideChooseBankctivityPresentProvider;

  private Provider<EditBankCardActivityPresent> provideEditBankCardActivityPresentProvider;

  private Provider<CompanyDetailPresenter> provideCompanyDetailPresenterProvider;

  private Provider<EditAddressActivityPresent> provideEditAddressActivityPresentProvider;

  private Provider<ShoppingCarActivityPresent> provideShoppingCarActivityPresentProvider;

  private Provider<MyBankCardActivityPresent> provideMyBankCardActivityPresenterProvider;

  private Provider<MyTuiGuangActivityPresent> provideMyTuiGuangActivityPresentPresenterProvider;

  private Provider<AddressManagerActivityPresent> provideAddressManagerActivityPresenterProvider;

  /**
   * Holds RegisterActivityPresenter; the lower-case "register" in the name comes from
   * PresenterModule_ProvideregisterActivityPresenterFactory.
   */
  private Provider<RegisterActivityPresenter> provideregisterActivityPresenterProvider;

  /**
   * Holds MyCollectActivityPresent, though its name and its factory say CollectActivityPresent.
   */
  private Provider<MyCollectActivityPresent> provideCollectActivityPresentProvider;

  private Provider<LoginActivityPresenter> provideLoginActivityPresenterProvider;

  /**
   * Holds ProductDetailActivityPresenter, made by
   * PresenterModule_ProvideProductDetailActivtyPresentFactory.
   */
  private Provider<ProductDetailActivityPresenter> provideProductDetailActivtyPresentProvider;

  private Provider<HomeCategoryDetailActivityPresent> provideHomeCategoryDetailActivityPresentProvider;

  private Provider<OrderDetailActivityPresenter> provideOrderDetailActivityPresenterProvider;

  private Provider<One_ButtonShopPresenter> provideOne_ButtonShopPresenterProvider;

  private Provider<Order_DetailPresenter> provideOrder_DetailPresenterProvider;

  private Provider<ChangePswPresenter> provideChangePswPresenterProvider;

  private Provider<DomsgLoginPresenter> provideDomsgLoginPresenterProvider;

  /**
   * Sets the 22 presenter fields of a BaseActivity. It is built last in initialize() because it
   * takes every provider above as input.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * Reached only from Builder.build(), which has already checked that a PresenterModule is
   * present.
   */
  private DaggerActivityCommonConponent(Builder builder) {
    // Only checked when the runtime enables Java assertions. build() always passes itself, so the
    // builder is never null here.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Start of the build chain; the returned Builder has no module until presenterModule(...) is
   * called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every factory is created around the same builder.presenterModule, so all providers of one
   * component share one module instance. The factories are stored as they are, with no caching
   * wrapper around them.
   */
  private void initialize(final Builder builder) {

    // Each assignment only pairs a factory with the module; no presenter is requested from any
    // Provider inside initialize().
    this.provideModifyNamePresenterProvider =
        PresenterModule_ProvideModifyNamePresenterFactory.create(builder.presenterModule);

    this.provideRechargeActivityPresentProvider =
        PresenterModule_ProvideRechargeActivityPresentFactory.create(builder.presenterModule);

    this.provideTiXianActivityPresentProvider =
        PresenterModule_ProvideTiXianActivityPresentFactory.create(builder.presenterModule);

    this.provideMyAccountActivityPresentProvider =
        PresenterModule_ProvideMyAccountActivityPresentFactory.create(builder.presenterModule);

    this.provideChooseBankctivityPresentProvider =
        PresenterModule_ProvideChooseBankctivityPresentFactory.create(builder.presenterModule);

    this.provideEditBankCardActivityPresentProvider =
        PresenterModule_ProvideEditBankCardActivityPresentFactory.create(builder.presenterModule);

    this.provideCompanyDetailPresenterProvider =
        PresenterModule_ProvideCompanyDetailPresenterFactory.create(builder.presenterModule);

    this.provideEditAddressActivityPresentProvider =
        PresenterModule_ProvideEditAddressActivityPresentFactory.create(builder.presenterModule);

    this.provideShoppingCarActivityPresentProvider =
        PresenterModule_ProvideShoppingCarActivityPresentFactory.create(builder.presenterModule);

    this.provideMyBankCardActivityPresenterProvider =
        PresenterModule_ProvideMyBankCardActivityPresenterFactory.create(builder.presenterModule);

    this.provideMyTuiGuangActivityPresentPresenterProvider =
        PresenterModule_ProvideMyTuiGuangActivityPresentPresenterFactory.create(builder.presenterModule);

    this.provideAddressManagerActivityPresenterProvider =
        PresenterModule_ProvideAddressManagerActivityPresenterFactory.create(builder.presenterModule);

    this.provideregisterActivityPresenterProvider =
        PresenterModule_ProvideregisterActivityPresenterFactory.create(builder.presenterModule);

    this.provideCollectActivityPresentProvider =
        PresenterModule_ProvideCollectActivityPresentFactory.create(builder.presenterModule);

    this.provideLoginActivityPresenterProvider =
        PresenterModule_ProvideLoginActivityPresenterFactory.create(builder.presenterModule);

    this.provideProductDetailActivtyPresentProvider =
        PresenterModule_ProvideProductDetailActivtyPresentFactory.create(builder.presenterModule);

    this.provideHomeCategoryDetailActivityPresentProvider =
        PresenterModule_ProvideHomeCategoryDetailActivityPresentFactory.create(builder.presenterModule);

    this.provideOrderDetailActivityPresenterProvider =
        PresenterModule_ProvideOrderDetailActivityPresenterFactory.create(builder.presenterModule);

    this.provideOne_ButtonShopPresenterProvider =
        PresenterModule_ProvideOne_ButtonShopPresenterFactory.create(builder.presenterModule);

    this.provideOrder_DetailPresenterProvider =
        PresenterModule_ProvideOrder_DetailPresenterFactory.create(builder.presenterModule);

    this.provideChangePswPresenterProvider =
        PresenterModule_ProvideChangePswPresenterFactory.create(builder.presenterModule);

    this.provideDomsgLoginPresenterProvider =
        PresenterModule_ProvideDomsgLoginPresenterFactory.create(builder.presenterModule);

    // Must stay after the 22 assignments: it reads those fields, and any not yet set would be
    // passed as null. The arguments are positional and must follow the order that
    // BaseActivity_MembersInjector.create declares. Adding a presenter means a new field, a new
    // factory line and a new argument here, plus a new @Inject field in BaseActivity.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            provideModifyNamePresenterProvider,
            provideRechargeActivityPresentProvider,
            provideTiXianActivityPresentProvider,
            provideMyAccountActivityPresentProvider,
            provideChooseBankctivityPresentProvider,
            provideEditBankCardActivityPresentProvider,
            provideCompanyDetailPresenterProvider,
            provideEditAddressActivityPresentProvider,
            provideShoppingCarActivityPresentProvider,
            provideMyBankCardActivityPresenterProvider,
            provideMyTuiGuangActivityPresentPresenterProvider,
            provideAddressManagerActivityPresenterProvider,
            provideregisterActivityPresenterProvider,
            provideCollectActivityPresentProvider,
            provideLoginActivityPresenterProvider,
            provideProductDetailActivtyPresentProvider,
            provideHomeCategoryDetailActivityPresentProvider,
            provideOrderDetailActivityPresenterProvider,
            provideOne_ButtonShopPresenterProvider,
            provideOrder_DetailPresenterProvider,
            provideChangePswPresenterProvider,
            provideDomsgLoginPresenterProvider);
  }

  /**
   * Delegates to the members injector. BaseActivity.onCreate calls this right after
   * super.onCreate, passing the activity itself as view.
   */
  @Override
  public void in(BaseActivity view) {
    baseActivityMembersInjector.injectMembers(view);
  }

  /**
   * Collects the one required module. Its constructor is private, so a Builder comes only from
   * builder().
   */
  public static final class Builder {
    /**
     * Null until presenterModule(...) is called; build() refuses to continue while it is null.
     */
    private PresenterModule presenterModule;

    private Builder() {}

    /**
     * Returns the interface type, so callers see only in(BaseActivity).
     */
    public ActivityCommonConponent build() {
      // Example: builder().build() without presenterModule(...) throws IllegalStateException with
      // PresenterModule's canonical class name followed by " must be set".
      if (presenterModule == null) {
        throw new IllegalStateException(PresenterModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityCommonConponent(this);
    }

    /**
     * Returns this for chaining, as in BaseActivity.onCreate; calling it twice keeps the last
     * module.
     */
    public Builder presenterModule(PresenterModule presenterModule) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException on null, so a null module
      // fails here rather than in build().
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }
  }
}
