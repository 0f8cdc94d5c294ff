/*
 * Injector contract: in(view) fills a BaseActivity's presenter fields from PresenterModule;
 * DaggerActivityCommonConponent implements it.
 */
package com.callanex.wjy.dragger.conponent;

import com.callanex.wjy.dragger.module.activity.PresenterModule;
import com.callanex.wjy.ui.BaseActivity;

import dagger.Component;

@Component(modules = {PresenterModule.class})
public interface ActivityCommonConponent {
    void in(BaseActivity view);
}
