package com.callanex.wjy.ui.photoview;

import android.view.View;

/**
 * Coordinates are measured from the View itself, unlike OnPhotoTapListener, which measures from
 * the Drawable.
 */
@SuppressWarnings("unused")
public interface OnViewTapListener {

    /**
     * A callback to receive where the user taps on a View.
     *
     * @param view View the user tapped.
     * @param x    where the user tapped from the left of the View.
     * @param y    where the user tapped from the top of the View.
     */
    void onViewTap(View view, float x, float y);
}
