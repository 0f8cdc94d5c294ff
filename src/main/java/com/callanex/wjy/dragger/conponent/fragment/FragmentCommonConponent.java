/*
 * Declares the Dagger component, backed by FragmentPresenterModule, whose in() injects presenters
 * into a BaseFragment.
 */
package com.callanex.wjy.dragger.conponent.fragment;

import com.callanex.wjy.dragger.module.FragmentPresenterModule;
import com.callanex.wjy.ui.BaseFragment;

import dagger.Component;

@Component(modules = { FragmentPresenterModule.class})
public interface FragmentCommonConponent {
    void in(BaseFragment view);
}
