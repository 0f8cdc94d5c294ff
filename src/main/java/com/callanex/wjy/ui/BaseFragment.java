/*
 * Gives every fragment built on it its presenters, a toolbar helper and access to the host
 * screen's progress dialog. In onCreate it builds a new fragment component around a module that
 * receives this fragment, and in(this) is the call that fills the six @Inject fields. The toolbar
 * helper and the dialog calls both depend on the host activity. The first casts it to
 * AppCompatActivity, the second to BaseActivity.
 */
package com.callanex.wjy.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.callanex.wjy.R;
import com.callanex.wjy.dragger.conponent.fragment.DaggerFragmentCommonConponent;
import com.callanex.wjy.dragger.module.FragmentPresenterModule;
import com.callanex.wjy.interfaces.IView;
import com.callanex.wjy.presenter.activity.DelOrderPresenter;
import com.callanex.wjy.presenter.activity.Generation_PaymentPresenter;
import com.callanex.wjy.presenter.activity.SaveCommentPresenter;
import com.callanex.wjy.presenter.fragment.HomeFragmentPresenter;
import com.callanex.wjy.presenter.fragment.ProductFragmentPresenter;
import com.callanex.wjy.presenter.fragment.UserCenterFragmentPresenter;

import javax.inject.Inject;

/**
 * Base of the tab and order fragments: injects the presenters of FragmentPresenterModule before the
 * subclass's onCreate body runs, and shows the progress dialog while a request is under way.
 */
public abstract class BaseFragment extends Fragment implements IView {
    /**
     * These are public and non-final because injection writes them directly, as
     * BaseFragment_MembersInjector does. They stay null until onCreate has called in(this), so
     * subclasses must not use them in constructors or onAttach.
     */
    @Inject
    public UserCenterFragmentPresenter userCenterFragmentPresenter;
    @Inject
    public HomeFragmentPresenter homeFragmentPresenter;
    @Inject
    public ProductFragmentPresenter productFragmentPresenter;
    @Inject
    public Generation_PaymentPresenter generation_PaymentPresenter;
    @Inject
    public DelOrderPresenter delOrderPresenter;
    @Inject
    public SaveCommentPresenter saveCommentPresenter;

    /**
     * The toolbar's right button (toolbar_subtitle).
     */
    public interface RightButtonClickListen {
        void click();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first. A new component and module are built on every onCreate, so a
        // fragment the system recreates is injected again rather than keeping its earlier
        // presenters.
        DaggerFragmentCommonConponent.builder().fragmentPresenterModule(new FragmentPresenterModule(this)).build().in(this);
    }

    protected void initToolBar(Toolbar toolbar, String title, String subtitle, RightButtonClickListen listen) {
        // The host must be an AppCompatActivity or the cast throws ClassCastException. If this is
        // called while the fragment is detached, getActivity() returns null and the static
        // overload fails at setSupportActionBar.
        initToolBar((AppCompatActivity) getActivity(), toolbar, title, subtitle, listen);
    }

    static void initToolBar(AppCompatActivity activity, Toolbar toolbar, String title, String subtitle, final RightButtonClickListen listen) {
        activity.setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar() is non-null
        // here. Hiding the built-in title leaves only the custom toolbar_title text visible.
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(title);
        TextView right = toolbar.findViewById(R.id.toolbar_subtitle);
        right.setText(subtitle);
        // A null or empty subtitle hides the right button entirely ("" gives GONE); any non-empty
        // subtitle shows it.
        right.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
        // With a null listener no click handler is set, so the button does nothing even when it is
        // shown. A given listener is attached even when an empty subtitle has hidden the button.
        if (listen != null) {
            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listen.click();
                }
            });
        }
    }

    /** The progress dialog is the host screen's. */
    public void showDialog() {
        ((BaseActivity) getActivity()).showDialog();
    }

    /**
     * Like showDialog, this needs an attached fragment whose host is a BaseActivity; otherwise the
     * cast throws or getActivity() is null.
     */
    public void hideDialog() {
        ((BaseActivity) getActivity()).hideDialog();
    }

    /**
     * Left abstract so that each concrete fragment decides how to handle a request result (with
     * its url) and a failure message.
     */
    public abstract void success(Object result, String url);

    public abstract void failed(String msg);
}
