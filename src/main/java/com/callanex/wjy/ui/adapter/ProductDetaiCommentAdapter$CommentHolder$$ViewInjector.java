/*
 * Binds the three fields of ProductDetaiCommentAdapter.CommentHolder to a comment row's views by
 * id, and clears them again.
 */
package com.callanex.wjy.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callanex.wjy.R;

public class ProductDetaiCommentAdapter$CommentHolder$$ViewInjector {
  /**
   * Finds the avatar image, nickname and text views by id and casts them to their field types. The
   * quoted name labels the error when an id is missing.
   */
  public static void inject(ButterKnife.Finder finder, final ProductDetaiCommentAdapter.CommentHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_image, "field 'commentImage'");
    target.commentImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.comment_title, "field 'commentTitle'");
    target.commentTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.comment_context, "field 'commentContext'");
    target.commentContext = (TextView) view;
  }

  /**
   * Drops the holder's three view references.
   */
  public static void reset(ProductDetaiCommentAdapter.CommentHolder target) {
    target.commentImage = null;
    target.commentTitle = null;
    target.commentContext = null;
  }
}
