/*
 * Routes a finger lift over the right compound drawable to the listener set with
 * setOnDrawableRightListener; every other touch gets normal EditText handling.
 */
package com.callanex.wjy.ui.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

// An EditText that reports a tap on its right compound drawable
// (e.g. a clear icon) to an OnDrawableRightListener.
public class CustomEditText extends EditText {
    private OnDrawableRightListener onDrawableRightListener;

    public interface OnDrawableRightListener {
        void onDrawableRightClick();
    }

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnDrawableRightListener(OnDrawableRightListener onDrawableRightListener) {
        this.onDrawableRightListener = onDrawableRightListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 of the left, top, right, bottom array is the right drawable; it is null when
        // none is set, which turns the check off.
        Drawable right = getCompoundDrawables()[2];
        // Only the up event counts, in the strip from the icon's left edge to the view's edge:
        // width 300, right padding 10 and a 40-pixel icon accept x from 250 upward.
        if (event.getAction() == MotionEvent.ACTION_UP && right != null
                && onDrawableRightListener != null
                && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
            onDrawableRightListener.onDrawableRightClick();
            // Returning true consumes the lift, so EditText does not also handle it.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
