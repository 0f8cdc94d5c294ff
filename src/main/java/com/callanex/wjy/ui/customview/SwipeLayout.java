package com.callanex.wjy.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// Only what Generation_PaymentAdapter's (unused) closeAll() calls;
// the rows actually swipe with utils.SwipeMenuView.
public class SwipeLayout extends FrameLayout {

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Scrolls back to the closed position; there is no animation, whatever animate says.
     */
    public void close(boolean animate) {
        scrollTo(0, 0);
    }
}
