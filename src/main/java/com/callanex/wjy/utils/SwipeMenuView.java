package com.callanex.wjy.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

// Swipe-to-reveal row, used as the root of the swipe-to-delete list
// rows: the first child is the content at full width, the later children are menu buttons laid
// out beside it (to its right for a left swipe, else to its left) and as tall as the content. A
// horizontal drag scrolls them into view; on release the menu snaps open or shut.
public class SwipeMenuView extends ViewGroup {
    /** The open menu of ios mode, where opening one row closes the row opened before. */
    private static SwipeMenuView openMenu;

    private final int touchSlop;
    private boolean ios = true;
    private boolean leftSwipe = true;
    private int menuWidth;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;

    public SwipeMenuView(Context context) {
        this(context, null);
    }

    public SwipeMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SwipeMenuView setIos(boolean ios) {
        this.ios = ios;
        return this;
    }

    /**
     * true: swipe left, the menu sits to the right of the content; false: the other way round.
     */
    public SwipeMenuView setLeftSwipe(boolean leftSwipe) {
        if (this.leftSwipe != leftSwipe) {
            this.leftSwipe = leftSwipe;
            quickClose();
            requestLayout();
        }
        return this;
    }

    /**
     * Shuts the menu at once, without animation.
     */
    public void quickClose() {
        if (openMenu == this) {
            openMenu = null;
        }
        scrollTo(0, 0);
    }

    private void open() {
        if (ios && openMenu != null && openMenu != this) {
            openMenu.quickClose();
        }
        openMenu = this;
        scrollTo(leftSwipe ? menuWidth : -menuWidth, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        View content = getChildAt(0);
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                getChildMeasureSpec(heightMeasureSpec, 0, content.getLayoutParams().height));
        int height = content.getMeasuredHeight();
        menuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            menu.measure(getChildMeasureSpec(widthMeasureSpec, 0, menu.getLayoutParams().width),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            menuWidth += menu.getMeasuredWidth();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = getChildAt(0);
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        int x = leftSwipe ? content.getMeasuredWidth() : 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            int w = menu.getMeasuredWidth();
            if (leftSwipe) {
                menu.layout(x, 0, x + w, menu.getMeasuredHeight());
                x += w;
            } else {
                menu.layout(x - w, 0, x, menu.getMeasuredHeight());
                x -= w;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // A tap on the content of an open row only closes it.
                float contentX = ev.getX() + getScrollX();
                return getScrollX() != 0 && contentX >= 0 && contentX <= getWidth();
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    startDrag(ev.getX());
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    startDrag(ev.getX());
                }
                if (dragging) {
                    int scrollX = getScrollX() + (int) (lastX - ev.getX());
                    int min = leftSwipe ? 0 : -menuWidth;
                    int max = leftSwipe ? menuWidth : 0;
                    scrollTo(Math.max(min, Math.min(max, scrollX)), 0);
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && Math.abs(getScrollX()) > menuWidth / 2) {
                    open();
                } else {
                    quickClose();
                }
                dragging = false;
                return true;
        }
        return true;
    }

    private void startDrag(float x) {
        dragging = true;
        lastX = x;
        getParent().requestDisallowInterceptTouchEvent(true);
    }
}
