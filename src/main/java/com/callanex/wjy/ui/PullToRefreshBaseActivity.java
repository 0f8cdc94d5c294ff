/*
 * Connects a pull-to-refresh scroll view or list view to page-by-page loading for activities. A
 * subclass calls initScrollView or initListView with the total page count, and the registered
 * listener then calls the abstract pullDownToRefresh or pullUpToRefresh with the page to load.
 * Both init methods and every listener they register share one page counter, so two views in the
 * same activity advance the same counter. A pull down resets the counter to 1. Each pull up raises
 * it by one until it equals allCount, and after that the footer shows the end label and further
 * pulls only close the indicator.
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

public abstract class PullToRefreshBaseActivity extends BaseActivity implements IView {
    /**
     * 1-based number of the page last requested. Because it starts at 1, the first page counts as
     * loaded before any pull happens.
     */
    private int currentPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * With allCount 0, only pull-down is enabled, so the pull-up listener never runs. Any other
     * count enables both directions. The listener captures allCount once, so a changed total needs
     * another call, which registers a new listener.
     */
    protected void initScrollView(final PullToRefreshScrollView scorllview, final int allCount) {
        if (allCount == 0) {
            scorllview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            scorllview.setMode(PullToRefreshBase.Mode.BOTH);
        }
        // This is true when the first page is also the last (for example allCount 1 with
        // currentPage 1), or when the method is called again after paging to the end. The labels
        // are set in a posted Runnable, so they change on a later message of this thread's looper,
        // not during this call.
        if (currentPage == allCount) {
            currentPage = allCount;
            new Handler().post(new Runnable() {

                @Override
                public void run() {
                    // The flags (false, true) select only the end (pull-up) loading layout and
                    // leave the header labels untouched.
                    final ILoadingLayout endLabels = scorllview.getLoadingLayoutProxy(false, true);
                    endLabels.setLoadingDrawable(null);
                    endLabels.setRefreshingLabel("已经到底");
                    endLabels.setPullLabel("已经到底");
                    endLabels.setReleaseLabel("已经到底");
                }
            });
        }
        scorllview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // A pull down always restarts at page 1 and puts back the normal footer labels,
                // replacing the end text set when the last page was reached.
                currentPage = 1;
                ILoadingLayout endLabels = scorllview.getLoadingLayoutProxy(false, true);
                endLabels.setRefreshingLabel("正在载入");
                endLabels.setPullLabel("上拉加载");
                endLabels.setReleaseLabel("释放加载");
                pullDownToRefresh(currentPage);
                // The indicator closes after a fixed 1000 ms, whenever the subclass's load
                // actually finishes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scorllview.onRefreshComplete();
                    }
                }, 1000);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Trace with allCount 3. The first pull moves currentPage from 1 to 2, keeps the
                // normal labels and closes after 1000 ms. The second moves it from 2 to 3,
                // switches to the end labels and closes after 100 ms. A third pull goes to the
                // else branch.
                if (currentPage < allCount) {
                    currentPage++;
                    final ILoadingLayout endLabels = scorllview.getLoadingLayoutProxy(false, true);
                    if (currentPage == allCount) {
                        // On reaching the last page, the indicator closes after 100 ms, and only
                        // then does the footer switch to the end label and lose its drawable.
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

                    // This runs after the labels and close timer are scheduled, and the subclass
                    // receives the page number that was just incremented.
                    pullUpToRefresh(currentPage);
                } else {
                    // Already on the last page: no load is requested, and the indicator only
                    // closes after 100 ms.
                    if (currentPage == allCount) {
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
     * Paging works as in initScrollView, except that the mode is always BOTH, even for allCount 0.
     * Pull-up therefore stays enabled with no pages, and the else branch below handles it.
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
                if (currentPage < allCount) {
                    currentPage++;
                    final ILoadingLayout endLabels = scorllview.getLoadingLayoutProxy(false, true);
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

                    pullUpToRefresh(currentPage);
                } else {
                    // Also with no pages at all (allCount 0).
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
     * Called with the next page, from 2 to allCount, on each pull up made before the last page is
     * reached.
     */
    protected abstract void pullUpToRefresh(int currentPage);

}
