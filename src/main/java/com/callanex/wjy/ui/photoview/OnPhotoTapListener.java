package com.callanex.wjy.ui.photoview;

import android.widget.ImageView;

/**
 * Coordinates are measured from the Drawable rather than the View; OnViewTapListener reports View
 * coordinates instead.
 */
@SuppressWarnings("unused")
public interface OnPhotoTapListener {

    /**
     * A callback to receive where the user taps on a photo.
     *
     * @param view View the user tapped.
     * @param x    where the user tapped from the left of the Drawable.
     * @param y    where the user tapped from the top of the Drawable.
     */
    void onPhotoTap(ImageView view, float x, float y);
}
