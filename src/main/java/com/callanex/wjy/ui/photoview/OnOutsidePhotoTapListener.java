package com.callanex.wjy.ui.photoview;

import android.widget.ImageView;

/**
 * Unlike OnPhotoTapListener, this callback carries no coordinates, only the tapped view.
 */
@SuppressWarnings("unused")
public interface OnOutsidePhotoTapListener {

    /**
     * A callback for when the user taps outside of the photo.
     *
     * @param imageView - ImageView that was tapped.
     */
    void onOutsidePhotoTap(ImageView imageView);
}
