package com.callanex.wjy.ui.photoview;

import android.graphics.RectF;

/**
 * Public, so code outside this package can observe changes to the displayed drawable's bounds.
 */
@SuppressWarnings("unused")
public interface OnMatrixChangedListener {

    /**
     * Callback for when the Matrix displaying the Drawable has changed.
     *
     * @param rect - Rectangle displaying the Drawable's new bounds.
     */
    void onMatrixChanged(RectF rect);
}
