/*
 * Binds the introduction editor's toolbar and text field by resource id into IntroduceActivity,
 * failing if either is missing from the layout; reset then clears both references.
 */
package com.callanex.wjy.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.callanex.wjy.R;

public class IntroduceActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final IntroduceActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.input_introduce, "field 'input_introduce'");
    target.input_introduce = (EditText) view;
  }

  public static void reset(IntroduceActivity target) {
    target.toolbar = null;
    target.input_introduce = null;
  }
}
