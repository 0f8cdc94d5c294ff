/*
 * Package-private callbacks for drag deltas, fling start points with velocities, and scale factors
 * with a focus point.
 */
package com.callanex.wjy.ui.photoview;

@SuppressWarnings("unused")
interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

}
