/*
 * Vertical container that puts a pull-down header above a list and moves it by touch. The
 * constructor adds an empty header container as child 0, setSelHeadViewManager fills it with the
 * manager's view and hides it with a negative top padding, and onFinishInflate takes the first
 * inflated child as the RecyclerView. onInterceptTouchEvent takes over a downward vertical drag
 * once the list is at its top, handMove maps the drag to header padding and to the PULL_DOWN or
 * RELEASE_REFRESH state, and handActionUp either hides the header again or starts a refresh. Each
 * state change is pushed to the SelfHeadViewManager, so the manager must be set before any touch
 * or endRefresh call.
 */
package com.callanex.wjy.ui.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.callanex.wjy.utils.RefreshScrollingUtil;
import com.callanex.wjy.utils.SelfHeadViewManager;

/**
 * 头部的刷新
 */
public class RefreshLayout extends LinearLayout {

    //初始化，下拉刷新，释放刷新，正在刷新
    public enum RefreshStatus { IDLE, PULL_DOWN, RELEASE_REFRESH, REFRESHING };

    /**
     * Receives onRefresh when a release starts a refresh; when it is null the header still enters
     * the refreshing state but nothing is called back.
     */
    private OnRefreshLayoutLister listener;

    //整个头部容器
    private LinearLayout wholeHeadView;

    //最小头部值
    private int minHeadHeight;

    //最大的头部高度
    private int maxHeadHeight;

    //头部控件内容全局控件
    private View selfHeadView;

    //头部高度
    private int selefHeadViewHeight;

    //阻尼系数
    private float dampingRatio = 1.8f;

    //存储移动的值
    private int downY;

    /**
     * Shared by the drag, release and endRefresh paths; while it is REFRESHING, handMove ignores
     * drags until endRefresh sets IDLE again.
     */
    private RefreshStatus currentState = RefreshStatus.IDLE;

    //这两个拦截下拉刷新
    private float interceptDownx,interceptDownY;

    SelfHeadViewManager selHeadViewManager;

    private RecyclerView recyclerView;

    /**
     * 设置刷新监听事件
     */
    public void setOnRefreshListener(OnRefreshLayoutLister listener){
        this.listener = listener;
    }

    /**
     * 结束刷新
     */
    public void endRefresh(){
        // Going back to IDLE lets the next drag move the header again, while the header animates
        // back above the top over 300 ms.
        currentState = RefreshStatus.IDLE;
        //执行移动操作
        hiddenRefreshHeaderView();
        selHeadViewManager.endRefresh();
    }

    public RefreshLayout(Context context, AttributeSet attr){
        super(context,attr);
        init();
    }

    //首先初始向Linearlayout添加第一个子元素
    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        initWholdHeadView();
    }

    //初始化头部视图
    private void initWholdHeadView(){
        wholeHeadView = new LinearLayout(getContext());
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        wholeHeadView.setLayoutParams(layoutParams);
        wholeHeadView.setBackgroundColor(Color.GRAY);
        // Added in the constructor, before any XML children, so the header is child 0 and the
        // first inflated child sits at index 1.
        addView(wholeHeadView);
    }

    //设置头部管理器
    public void setSelHeadViewManager(SelfHeadViewManager selHeadViewManager){
        this.selHeadViewManager = selHeadViewManager;
        initSelfHeadView();
    }

    //初始化自定义头部，初始时隐藏在顶部
    public void initSelfHeadView(){
        selfHeadView = selHeadViewManager.getSelftHeadView();
        //处理头部可视高度
        selefHeadViewHeight = selHeadViewManager.getSelfHeadViewHeight();
        // With a 200 px header, minHeadHeight is -200, where the header is fully hidden, and
        // maxHeadHeight is 60, the extra distance a drag may pull it past its full size.
        minHeadHeight = - selefHeadViewHeight;
        maxHeadHeight = (int)(selefHeadViewHeight * 0.3f);
        // A negative top padding equal to the header height shifts the header out of view above
        // the layout's top edge.
        wholeHeadView.setPadding(0,-selefHeadViewHeight,0,0);
        wholeHeadView.addView(selfHeadView);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean isConsumed = true;
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                downY = (int)event.getY();
                break;
            case  MotionEvent.ACTION_UP:
                // A release is consumed here when the header is showing; otherwise it goes to
                // LinearLayout's default handling.
                if(handActionUp()){
                    break;
                }
                isConsumed = super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // There is no break when handMove declines, so control falls into default and the
                // move goes to the default handler.
                if(handMove(event)){
                    break;
                }
            default:
                isConsumed = super.onTouchEvent(event);
        }

        return isConsumed;
    }

    //拦截中仅拦截下拉刷新的操作
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                interceptDownx = ev.getX();
                interceptDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveY = ev.getY() - interceptDownY;
                float moveX = ev.getX() - interceptDownx;
                // Only a mostly vertical downward move counts: dx 5 with dy 30 qualifies, while dx
                // 30 with dy 5, or any upward move, does not.
                if((Math.abs(moveX) < Math.abs(moveY)) && (moveY > 0) ){
                    //处理刷新
                    if(handRefresh()){
                        // Returning true sends the rest of the gesture to onTouchEvent instead of
                        // the list.
                        return true;
                    }
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    //列表是否已滑动到顶部
    private boolean handRefresh(){
        return RefreshScrollingUtil.isRecyclerViewToTop(recyclerView);
    }

    //处理移动操作
    private boolean handMove(MotionEvent event){
        boolean isopt = false;
        if(currentState == RefreshStatus.REFRESHING){
            return isopt;
        }
        //首先第一次需要存储值
        if(downY == 0){
            downY = (int)event.getY();
        }
        //计算移动距离，并根据头部位置切换下拉/释放状态
        int moveY = (int)event.getY();
        int sub = moveY - downY;
        if(sub > 0){
            //按阻尼系数计算头部padding
            int paddingTop = (int)((sub/ dampingRatio) + minHeadHeight);
            paddingTop = Math.min(paddingTop,maxHeadHeight);
            // The state checks keep the manager from being told again on every move; it hears only
            // when the padding crosses 0 in either direction.
            if(paddingTop < 0 && currentState != RefreshStatus.PULL_DOWN){
                Log.e("下拉加载","paddingTop" + paddingTop);
                currentState = RefreshStatus.PULL_DOWN;
                handRefreshStateChanged();

            }else if(paddingTop >= 0 && currentState != RefreshStatus.RELEASE_REFRESH){
                Log.e("释放刷新","paddingTop" + paddingTop);
                currentState = RefreshStatus.RELEASE_REFRESH;
                handRefreshStateChanged();
            }
            //根据新的差值增加下移现象
            wholeHeadView.setPadding(0,paddingTop,0,0);
            //处理下移操作
            isopt = true;
        }
        return isopt;
    }

    //处理手机手指抬起操作，
    private boolean handActionUp(){
        //更新状态
        boolean isUpt = false;
        // Acts only when the header is at least partly showing; a release with the header fully
        // hidden goes to the default handling.
        if(wholeHeadView.getPaddingTop() > minHeadHeight){
            //重置按下位置
            downY = 0;
            // In REFRESHING neither case runs, but the release is still consumed because the
            // padding sits at 0, above minHeadHeight.
            switch (currentState){
                case PULL_DOWN:
                    hiddenRefreshHeaderView();
                    //回到初始状态
                    currentState = RefreshStatus.IDLE;
                    //通知头部状态变化
                    handRefreshStateChanged();
                    break;
                case RELEASE_REFRESH:
                    // beginRefresh switches to REFRESHING first, so the call below tells the
                    // manager changeToRefresh, after the listener's onRefresh has already run.
                    beginRefresh();
                    handRefreshStateChanged();
                    break;
            }
            isUpt = true;
        }
        return isUpt;
    }

    //开始进入刷新状态
    private void beginRefresh(){
        //状态变化
        currentState = RefreshStatus.REFRESHING;
        //将头部的值进行变化
        changeHeadToZero();
        if(listener != null){
            listener.onRefresh();
        }
    }

    //进入刷新状态，头部headView改为0
    private void changeHeadToZero() {

        // Animates the top padding from wherever the drag left it down to 0 over 300 ms, so the
        // header stays fully visible, without the overshoot, while refreshing.
        ValueAnimator va = ValueAnimator.ofInt(wholeHeadView.getPaddingTop(), 0);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentPaddingTop = (int)animation.getAnimatedValue();
                wholeHeadView.setPadding(0,currentPaddingTop,0,0);
            }
        });
        va.setDuration(300);
        va.start();
    }

    //隐藏头部
    private void hiddenRefreshHeaderView(){
        //动画回到最小头部高度
        ValueAnimator va = ValueAnimator.ofInt(wholeHeadView.getPaddingTop(),minHeadHeight);
        // Each frame writes the animated value back as top padding, ending at minHeadHeight, where
        // the header is fully hidden again.
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentPaddingTop = (int)animation.getAnimatedValue();
                wholeHeadView.setPadding(0,currentPaddingTop,0,0);
            }
        });
        va.setDuration(300);
        va.start();
    }

    //处理刷新状态改变
    private void handRefreshStateChanged(){
        // Maps each state to one manager callback, so the header's own view follows the drag and
        // refresh progress.
        switch (currentState){
            case PULL_DOWN:
                selHeadViewManager.changePullDown();
                break;
            case RELEASE_REFRESH:
                selHeadViewManager.changeToRelease();
                break;
            case IDLE:
                selHeadViewManager.changeToID();
                break;
            case REFRESHING:
                selHeadViewManager.changeToRefresh();
                break;
        }
    }

    //回调
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        //获取内容部分的View
        View viewGroup = getChildAt(1);
        // Index 1 is the first child from XML because index 0 is the header; any other view type
        // leaves recyclerView null, and handRefresh then passes null to the top check.
        if(viewGroup instanceof RecyclerView){
            recyclerView = ((RecyclerView)viewGroup);
        }
    }

    /**
     * Implemented by the screen that owns the list; after onRefresh it should call endRefresh,
     * because drags are ignored while the state is REFRESHING.
     */
    public interface OnRefreshLayoutLister{

        void onPullDown();

        void onRelease();

        void onRefresh();
    }
}
