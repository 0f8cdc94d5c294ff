/*
 * Connects a pull-to-refresh scroll view or list view to page-by-page loading for fragments. A
 * subclass calls initScrollView or initListView with the total page count, and the registered
 * listener calls the abstract pullDownToRefresh or pullUpToRefresh with the page to load. Both
 * init methods and all of their listeners read and write one shared currentPage, which subclasses
 * can also access. A pull down resets it to 1, and each pull up raises it by one until it reaches
 * allCount. At that point the footer shows the end label, and the refresh indicator is closed by
 * delayed Handler posts: 1000 ms after a load request, or 100 ms at the last page.
 */
package com.callanex.wjy.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.widget.ListView;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.callanex.wjy.interfaces.IView;

public abstract class PullToRefreshBaseFragment extends BaseFragment implements IView {
    /**
     * Protected, so a subclass can read or reset the 1-based page counter. Any value it sets
     * changes how the next pull up is handled.
     */
    protected int currentPage = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Both directions are always enabled, even for allCount 0. allCount is captured once by the
     * listener, so a changed total needs another call, which registers a new listener.
     */
    protected void initScrollView(final PullToRefreshScrollView scorllview, final int allCount) {
        // True when the first page is also the last (allCount 1) or when the method is called
        // again after paging to the end. The labels change on a later looper message, through the
        // posted Runnable.
        if (currentPage == allCount) {
            currentPage = allCount;
            new Handler().post(new Runnable() {

                @Override
                public void run() {
                    // The flags (false, true) pick only the end (pull-up) loading layout, so the
                    // header labels stay as they are.
                    final ILoadingLayout endLabels = scorllview.getLoadingLayoutProxy(false, true);
                    endLabels.setLoadingDrawable(null);
                    endLabels.setRefreshingLabel("已经到底");
                    endLabels.setPullLabel("已经到底");
                    endLabels.setReleaseLabel("已经到底");
                }
            });
        }
        scorllview.setMode(PullToRefreshBase.Mode.BOTH);
        scorllview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // A pull down always restarts at page 1 and restores the normal footer labels in
                // place of the end text.
                currentPage = 1;
                ILoadingLayout endLabels = scorllview.getLoadingLayoutProxy(false, true);
                endLabels.setRefreshingLabel("正在载入");
                endLabels.setPullLabel("上拉加载");
                endLabels.setReleaseLabel("释放加载");
                pullDownToRefresh(currentPage);
                // The indicator closes after a fixed 1000 ms, whenever the subclass's load
                // finishes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scorllview.onRefreshComplete();
                    }
                }, 1000);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Trace with allCount 3. The first pull moves currentPage from 1 to 2 and closes
                // after 1000 ms. The second moves it from 2 to 3 and shows the end labels after
                // 100 ms. A third pull goes to the else branch.
                if (currentPage < allCount) {
                    currentPage++;
                    final ILoadingLayout endLabels = scorllview.getLoadingLayoutProxy(false, true);
                    if (currentPage == allCount) {
                        // At the last page, the indicator closes after 100 ms, and only then does
                        // the footer switch to the end label without a drawable.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                scorllview.onRefreshComplete();
                                endLabels.setLoadingDrawable(null);
                                endLabels.setRefreshingLabel("已经到底");
                                endLabels.setPullLabel("已经到底");
                                endLabels.setReleaseLabel("已经到底");

                            }
                        }, 100);
                    } else {
                        endLabels.setRefreshingLabel("正在加载");
                        endLabels.setPullLabel("上拉加载");
                        endLabels.setReleaseLabel("释放加载");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                scorllview.onRefreshComplete();

                            }
                        }, 1000);
                    }

                    // The subclass receives the page number that was just incremented, after the
                    // label changes and close timer are scheduled.
                    pullUpToRefresh(currentPage);
                } else {
                    // On the last page, or with no pages at all (allCount 0), the pull only closes
                    // the indicator after 100 ms.
                    if (currentPage >= allCount) {
                        currentPage = allCount;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                scorllview.onRefreshComplete();
                            }
                        }, 100);
                    }
                }
            }
        });

    }

    /**
     * Uses the same paging rules as initScrollView for a list view, and shares the same
     * currentPage.
     */
    protected void initListView(final PullToRefreshListView scorllview, final int allCount) {
        if (currentPage == allCount) {
            currentPage = allCount;
            new Handler().post(new Runnable() {

                @Override
                public void run() {
                    final ILoadingLayout endLabels = scorllview.getLoadingLayoutProxy(false, true);
                    endLabels.setLoadingDrawable(null);
                    endLabels.setRefreshingLabel("已经到底");
                    endLabels.setPullLabel("已经到底");
                    endLabels.setReleaseLabel("已经到底");
                }
            });
        }
        // BOTH even with zero pages, so a pull up with allCount 0 goes to the else branch and only
        // closes the indicator.
        scorllview.setMode(PullToRefreshBase.Mode.BOTH);
        scorllview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                currentPage = 1;
                ILoadingLayout endLabels = scorllview.getLoadingLayoutProxy(false, true);
                endLabels.setRefreshingLabel("正在载入");
                endLabels.setPullLabel("上拉加载");
                endLabels.setReleaseLabel("释放加载");
                pullDownToRefresh(currentPage);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scorllview.onRefreshComplete();
                    }
                }, 1000);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Loads continue only while pages remain. For example, with allCount 2, only one
                // pull up calls pullUpToRefresh, and it does so with 2.
                if (currentPage < allCount) {
                    currentPage++;
                    final ILoadingLayout endLabels = scorllview.getLoadingLayoutProxy(false, true);
                    // On reaching the last page, the end label and the removal of the drawable are
                    // applied inside the delayed close, 100 ms later.
                    if (currentPage == allCount) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                scorllview.onRefreshComplete();
                                endLabels.setLoadingDrawable(null);
                                endLabels.setRefreshingLabel("已经到底");
                                endLabels.setPullLabel("已经到底");
                                endLabels.setReleaseLabel("已经到底");

                            }
                        }, 100);
                    } else {
                        endLabels.setRefreshingLabel("正在加载");
                        endLabels.setPullLabel("上拉加载");
                        endLabels.setReleaseLabel("释放加载");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                scorllview.onRefreshComplete();

                            }
                        }, 1000);
                    }

                    // Receives the page number that was just incremented.
                    pullUpToRefresh(currentPage);
                } else {
                    // With no more pages, nothing is loaded, and the indicator closes after 100
                    // ms.
                    if (currentPage >= allCount) {
                        currentPage = allCount;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                scorllview.onRefreshComplete();
                            }
                        }, 100);
                    }
                }
            }
        });
    }

    /**
     * Called with 1 on every pull down.
     */
    protected abstract void pullDownToRefresh(int currentPage);

    /**
     * Called with the next page, from 2 to allCount, on each pull up made while pages remain.
     */
    protected abstract void pullUpToRefresh(int currentPage);

}
