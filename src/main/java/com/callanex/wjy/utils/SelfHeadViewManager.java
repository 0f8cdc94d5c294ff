/*
 * Builds and drives the header view of a pull-to-refresh list, switching its text, arrow and
 * animated image between pull, release, refreshing and idle states. The constructor prepares the
 * two arrow rotations. getSelftHeadView must be called before any other method, since it inflates
 * the layout once and looks up the views the state methods use. The caller moves through
 * changePullDown, changeToRelease, changeToRefresh and endRefresh as the drag changes, and can
 * measure the header with getSelfHeadViewHeight.
 */
package com.callanex.wjy.utils;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.callanex.wjy.R;

/**
 * 下拉刷新
 */

public class SelfHeadViewManager {
    private View selfHeadView;
    private TextView text;
    private ImageView circle;
    private ImageView arrow;
    private RotateAnimation upAnimation;
    private RotateAnimation downAnimation;
    private AnimationDrawable circloeAanimation;
    private Context context;


    public SelfHeadViewManager(Context context) {
        this.context = context;
        initAnimation();
    }

    /**
     * 创建下拉刷新头部的布局
     */
    public View getSelftHeadView() {
        if (selfHeadView == null) {
            //1. selfHeadView就是一个布局
            selfHeadView = View.inflate(context, R.layout.view_refresh_header_normal, null);
            //2. 初始化布局中的控件

            text = selfHeadView.findViewById(R.id.tv_normal_refresh_header_status);
            circle = selfHeadView.findViewById(R.id.iv_normal_refresh_header_chrysanthemum);
            // The cast requires the image's drawable in the layout to be an AnimationDrawable;
            // otherwise a ClassCastException is thrown here.
            circloeAanimation = (AnimationDrawable) circle.getDrawable();
            arrow = selfHeadView.findViewById(R.id.iv_normal_refresh_header_arrow);
            //3. 设置布局参数
            selfHeadView.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }


        return selfHeadView;
    }

    /**
     * 获取selftHeadView的高
     */
    public int getSelfHeadViewHeight() {
        // Both MeasureSpecs of 0 are UNSPECIFIED, so this gives the header's natural height, not
        // one limited by a parent.
        selfHeadView.measure(0, 0);
        return selfHeadView.getMeasuredHeight();
    }

    public void changeToID() {

    }

    /**
     * 改变刷新中的状态
     */
    public void changeToRefresh() {
        text.setText("加载中");
        arrow.clearAnimation();
        arrow.setVisibility(View.INVISIBLE);
        circle.setVisibility(View.VISIBLE);
        circloeAanimation.start();
    }

    /**
     * 变成下拉刷新
     */
    public void changePullDown() {
        text.setText("下拉刷新");
        downAnimation.setDuration(100);
        arrow.startAnimation(downAnimation);

    }

    /**
     * 变成释放刷新
     */
    public void changeToRelease() {
        text.setText("释放刷新");
        //动画
        arrow.startAnimation(upAnimation);

    }

    private void initAnimation() {
        //向上转
        upAnimation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        upAnimation.setDuration(100);
        // Fill-after holds the end angle, so after changeToRelease the arrow stays turned -180
        // degrees until downAnimation turns it back; both rotate about the arrow's centre.
        upAnimation.setFillAfter(true);

        downAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        downAnimation.setDuration(100);
        downAnimation.setFillAfter(true);
    }


    public void endRefresh() {

        text.setText("下拉刷新");
        arrow.setVisibility(View.VISIBLE);
        // A zero duration snaps the arrow back at once; changePullDown sets 100 ms again.
        downAnimation.setDuration(0);
        arrow.startAnimation(downAnimation);
        circle.setVisibility(View.INVISIBLE);

    }

}
