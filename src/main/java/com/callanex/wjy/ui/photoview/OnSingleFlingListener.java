/*
 * Callback for a fling, given two motion events and both velocities, returning a boolean.
 */
package com.callanex.wjy.ui.photoview;

import android.view.MotionEvent;

@SuppressWarnings("unused")
public interface OnSingleFlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
