/*
 * Supplies presenter objects for dependency injection, each built around the single BaseActivity
 * given to the constructor. Every @Provides method below calls new on each request, so repeated
 * injections get separate presenters that all share that one activity. The factory classes in this
 * package hold a reference to a module instance and call these methods by exact name from their
 * get() methods. A provide method's name and return type must therefore stay in step with the
 * factory that calls it.
 */
package com.callanex.wjy.dragger.module.activity;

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

import dagger.Provides;

/**
 * Because the only constructor takes an argument, Dagger cannot create this module itself; whoever
 * builds the component must pass in an instance made with the hosting activity.
 */
@dagger.Module
public class PresenterModule {
    /**
     * Set once in the constructor and read by every provide method, so all presenters built from
     * one module instance are bound to the same activity.
     */
    private BaseActivity baseActivity;

    /**
     * The value is stored as given, including null, and later handed unchanged to each presenter
     * constructor.
     */
    public PresenterModule(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

//        个人中心
    @Provides
    public ModifyNamePresenter provideModifyNamePresenter(){
        // There is no scope annotation and no caching in this method or its siblings, so injecting
        // this type twice creates two presenters; a caller that needs one shared instance must
        // keep it.
        return new ModifyNamePresenter(baseActivity);
    }

    @Provides
    public RechargeActivityPresent provideRechargeActivityPresent(){
        return new RechargeActivityPresent(baseActivity);
    }

    @Provides
    public TiXianActivityPresent provideTiXianActivityPresent(){
        return new TiXianActivityPresent(baseActivity);
    }

    @Provides
    public MyAccountActivityPresent provideMyAccountActivityPresent(){
        return new MyAccountActivityPresent(baseActivity);
    }
    @Provides
    public ChooseBankctivityPresent provideChooseBankctivityPresent(){
        return new ChooseBankctivityPresent(baseActivity);
    }
    @Provides
    public EditBankCardActivityPresent provideEditBankCardActivityPresent(){
        return new EditBankCardActivityPresent(baseActivity);
    }
    @Provides
    public CompanyDetailPresenter provideCompanyDetailPresenter(){
        return new CompanyDetailPresenter(baseActivity);
    }

    @Provides
    public EditAddressActivityPresent provideEditAddressActivityPresent(){
        return new EditAddressActivityPresent(baseActivity);
    }

//    购物车
@Provides
public ShoppingCarActivityPresent provideShoppingCarActivityPresent() {
    // Follows the same pattern as the methods above: a new shopping-cart presenter is built from
    // baseActivity on every call, even though its indentation differs.
    return new ShoppingCarActivityPresent(baseActivity);
}

    @Provides
    public MyBankCardActivityPresent provideMyBankCardActivityPresenter() {
        // The method name ends in Presenter while the type ends in Present; its factory calls this
        // exact name, so both must be renamed together.
        return new MyBankCardActivityPresent(baseActivity);
    }
    @Provides
    public MyTuiGuangActivityPresent provideMyTuiGuangActivityPresentPresenter() {
        return new MyTuiGuangActivityPresent(baseActivity);
    }
    @Provides
    public AddressManagerActivityPresent provideAddressManagerActivityPresenter() {
        return new AddressManagerActivityPresent(baseActivity);
    }


//    登录
@Provides
public RegisterActivityPresenter provideregisterActivityPresenter() {
    // The lowercase register in the name does not affect injection, which matches on return type,
    // but any direct caller must use this spelling.
    return new RegisterActivityPresenter(baseActivity);
}
    @Provides
    public MyCollectActivityPresent provideCollectActivityPresent(){
        return new MyCollectActivityPresent(baseActivity);
    }

    @Provides
    public LoginActivityPresenter provideLoginActivityPresenter(){
        return new LoginActivityPresenter(baseActivity);
    }
    @Provides
    public ProductDetailActivityPresenter provideProductDetailActivtyPresent(){
        // The method name is spelled Activty; the product-detail factory calls it by that exact
        // spelling, so a rename must update that call too.
        return new ProductDetailActivityPresenter(baseActivity);
    }

    @Provides
    public HomeCategoryDetailActivityPresent provideHomeCategoryDetailActivityPresent(){
        return new HomeCategoryDetailActivityPresent(baseActivity);
    }
    @Provides
    public OrderDetailActivityPresenter provideOrderDetailActivityPresenter(){
        return new OrderDetailActivityPresenter(baseActivity);
    }
    @Provides
    public One_ButtonShopPresenter provideOne_ButtonShopPresenter(){
        return new One_ButtonShopPresenter(baseActivity);
    }
    @Provides
    public Order_DetailPresenter provideOrder_DetailPresenter(){
        return new Order_DetailPresenter(baseActivity);
    }
    @Provides
    public ChangePswPresenter provideChangePswPresenter(){
        return new ChangePswPresenter(baseActivity);
    }
    @Provides
    public DomsgLoginPresenter provideDomsgLoginPresenter(){
        // Like the rest of this module, it returns a new presenter on each call, tied to the
        // activity the module was created with.
        return new DomsgLoginPresenter(baseActivity);
    }
}
