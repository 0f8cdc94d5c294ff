/*
 * Supplies Dagger with six presenters, each created by passing in the BaseFragment given to the
 * constructor. No method is scoped or keeps its result, so every call creates a new presenter, and
 * all presenters from one module instance share that one fragment.
 */
package com.callanex.wjy.dragger.module;

import com.callanex.wjy.presenter.activity.DelOrderPresenter;
import com.callanex.wjy.presenter.activity.Generation_PaymentPresenter;
import com.callanex.wjy.presenter.activity.SaveCommentPresenter;
import com.callanex.wjy.presenter.fragment.HomeFragmentPresenter;
import com.callanex.wjy.presenter.fragment.ProductFragmentPresenter;
import com.callanex.wjy.presenter.fragment.UserCenterFragmentPresenter;
import com.callanex.wjy.ui.BaseFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentPresenterModule {
    /**
     * Set once in the constructor and passed to every presenter; null is not checked here and
     * would reach each presenter constructor unchanged.
     */
    private BaseFragment baseFragment;

    public FragmentPresenterModule(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    /**
     * Never returns null, which matters because the factory wrapping this method throws on a null
     * result.
     */
    @Provides
    public UserCenterFragmentPresenter provideUserCenterFragmentPresenter() {
        return new UserCenterFragmentPresenter(baseFragment);
    }

    @Provides
    public HomeFragmentPresenter provideHomeFragmentPresenter() {
        return new HomeFragmentPresenter(baseFragment);
    }

    @Provides
    public ProductFragmentPresenter provideProductFragmentPresent() {
        return new ProductFragmentPresenter(baseFragment);
    }


    @Provides
    public Generation_PaymentPresenter providegeneration_PaymentPresenter() {
        return new Generation_PaymentPresenter(baseFragment);
    }


    @Provides
    public DelOrderPresenter providdelOrderPresenter() {
        return new DelOrderPresenter(baseFragment);
    }

    @Provides
    public SaveCommentPresenter providsaveCommentPresenter() {
        return new SaveCommentPresenter(baseFragment);
    }
}
