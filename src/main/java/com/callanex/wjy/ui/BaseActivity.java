/*
 * Screens extend this class. Its onCreate builds a new component with a PresenterModule holding
 * the activity and fills all 22 public presenter fields, whichever ones the screen uses, so a
 * subclass must call super.onCreate before touching a presenter. initToolBar and initTabs are
 * helpers for subclasses, and showDialog and hideDialog share one ProgressDialog made on first
 * use. Each subclass must implement success and failed, which take a result with its url or an
 * error message.
 */
package com.callanex.wjy.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.callanex.wjy.dragger.conponent.DaggerActivityCommonConponent;
import com.callanex.wjy.dragger.module.activity.PresenterModule;
import com.callanex.wjy.interfaces.IView;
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

import javax.inject.Inject;

/**
 * Base of every screen: injects the presenters of PresenterModule before the subclass's onCreate body
 * runs, sets up the toolbar and shows the progress dialog while a request is under way.
 */
public abstract class BaseActivity extends AppCompatActivity implements IView {
    /**
     * Public so the injector can set them directly. Every screen gets all 22, each made by a
     * PresenterModule that holds this activity.
     */
    @Inject
    public ModifyNamePresenter modifyNamePresenter;
    @Inject
    public RechargeActivityPresent rechargeActivityPresent;
    @Inject
    public TiXianActivityPresent tiXianActivityPresent;
    @Inject
    public MyAccountActivityPresent myAccountActivityPresent;
    @Inject
    public ChooseBankctivityPresent chooseBankctivityPresent;
    @Inject
    public EditBankCardActivityPresent editBankCardActivityPresent;
    @Inject
    public CompanyDetailPresenter companyDetailPresenter;
    @Inject
    public EditAddressActivityPresent editAddressActivityPresent;
    @Inject
    public ShoppingCarActivityPresent shoppingCarActivityPresent;
    @Inject
    public MyBankCardActivityPresent myBankCardActivityPresent;
    @Inject
    public MyTuiGuangActivityPresent myTuiGuangActivityPresent;
    @Inject
    public AddressManagerActivityPresent addressManagerActivityPresent;
    @Inject
    public RegisterActivityPresenter registerActivityPresenter;
    @Inject
    public MyCollectActivityPresent collectActivityPresent;
    @Inject
    public LoginActivityPresenter loginActivityPresenter;
    @Inject
    public ProductDetailActivityPresenter productDetailActivityPresenter;
    @Inject
    public HomeCategoryDetailActivityPresent homeCategoryDetailActivityPresent;
    @Inject
    public OrderDetailActivityPresenter orderDetailActivityPresenter;
    @Inject
    public One_ButtonShopPresenter one_ButtonShopPresenter;
    @Inject
    public Order_DetailPresenter order_DetailPresenter;
    @Inject
    public ChangePswPresenter changePswPresenter;
    @Inject
    public DomsgLoginPresenter domsgLoginPresenter;

    /**
     * Null until the first showDialog(); after that it is kept and reused for the activity's
     * lifetime.
     */
    protected ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs right after super.onCreate, so the presenters are set once this method returns and
        // the subclass body continues. A new module and component is built for every activity
        // instance.
        DaggerActivityCommonConponent.builder().presenterModule(new PresenterModule(this)).build().in(this);
    }

    /**
     * Title in toolbar_title; a non-empty subtitle shows in toolbar_subtitle as the right button, which
     * calls listen. The navigation arrow closes the screen.
     */
    protected void initToolBar(Toolbar toolbar, String title, String subtitle, final BaseFragment.RightButtonClickListen listen) {
        BaseFragment.initToolBar(this, toolbar, title, subtitle, listen);
        // Needs an action bar to be set on this activity by now; otherwise getSupportActionBar()
        // returns null and this call throws.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow acts like the system back key, so a subclass that overrides
                // onBackPressed also changes what the arrow does.
                onBackPressed();
            }
        });
    }

    /**
     * Tabs of a host screen: each fragment is added to the container once and shown or hidden by its tab,
     * so the fragments get onHiddenChanged. The first tab is shown.
     */
    protected void initTabs(int containerId, final Fragment[] fragments, final TextView[] tabs) {
        // One transaction adds every fragment. tabs must be at least as long as fragments, or
        // tabs[i] throws ArrayIndexOutOfBoundsException.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(containerId, fragments[i]);
            // A final copy of i for the listener, since the loop variable keeps changing.
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(fragments, tabs, index);
                }
            });
        }
        // commitNow adds the fragments at once, so they are attached before showTab's transaction
        // shows and hides them.
        transaction.commitNow();
        // Starts on tab 0; with empty arrays nothing is added and no tab is selected.
        showTab(fragments, tabs, 0);
    }

    /**
     * Example: with three tabs and index 1, it shows fragments[1], hides fragments[0] and
     * fragments[2], and marks only tabs[1] as selected.
     */
    private void showTab(Fragment[] fragments, TextView[] tabs, int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            tabs[i].setSelected(i == index);
        }
        // commit is asynchronous, and like any commit it throws IllegalStateException if called
        // after the activity has saved its state.
        transaction.commit();
    }

    protected void hideKeyboard(IBinder windowToken) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // windowToken comes from a view in this window, e.g. an EditText's getWindowToken().
        // HIDE_NOT_ALWAYS leaves open a keyboard that was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Calling it again while the dialog is showing reuses the same dialog instead of stacking a
     * new one.
     */
    public void showDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("加载中...");
        }
        mProgressDialog.show();
    }

    public void hideDialog() {
        // Does nothing if the dialog was never made or is already closed.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Gets a reply together with its url, which lets a screen that sends several requests tell
     * them apart.
     */
    public abstract void success(Object object, String url);

    /**
     * Gets the error message of a request that did not succeed.
     */
    public abstract void failed(String msg);
}
