package com.callanex.wjy.utils;

import android.support.v7.widget.RecyclerView;

// Scroll-position checks for RefreshLayout.
public class RefreshScrollingUtil {

    /**
     * True when the list cannot scroll further up; a missing list counts as at the top.
     */
    public static boolean isRecyclerViewToTop(RecyclerView recyclerView) {
        return recyclerView == null || !recyclerView.canScrollVertically(-1);
    }
}
