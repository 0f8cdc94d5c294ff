package com.callanex.wjy.ui.photoview;

/**
 * Takes the same three arguments, in the same order, as OnGestureListener.onScale.
 */
@SuppressWarnings("unused")
public interface OnScaleChangedListener {

    /**
     * Callback for when the scale changes
     *
     * @param scaleFactor the scale factor
     * @param focusX      focal point X position
     * @param focusY      focal point Y position
     */
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
