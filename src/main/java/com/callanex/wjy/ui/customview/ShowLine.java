/*
 * Horizontal row that shows a title with either a text value or an image, configured from XML
 * attributes. The constructor inflates the showline layout into itself, reads isPicture, titleName
 * and contextStr from the ShowLine styleable, and makes only one of the image and text views
 * visible. Missing text attributes are shown as empty strings.
 */
package com.callanex.wjy.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callanex.wjy.R;

/**
 * 一行标题加内容或图片的线性布局
 */
public class ShowLine extends LinearLayout {

    public ShowLine(Context context, AttributeSet attrs) {
        super(context,attrs);
        // Lays out the children of the inflated layout side by side.
        setOrientation(HORIZONTAL);
        init(attrs);
    }

    /**
     * 初始化下不同的组件
     */
    private void init(AttributeSet attrs) {
        //填充该布局
        View view = View.inflate(getContext(), R.layout.showline, this);

        // Because inflate attaches to this, the returned view is this layout, and the lookups
        // search its newly added children.
        TextView titleName = view.findViewById(R.id.name);
        TextView context = view.findViewById(R.id.context);
        ImageView imageView = view.findViewById(R.id.picture);


        // Reads the values from the XML attribute set; the array is recycled at the end of init,
        // once the values have been copied out.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ShowLine);
        //先做初始化控制格式
        boolean isPicture = typedArray.getBoolean(R.styleable.ShowLine_isPicture, false);
        String titileName_Str = typedArray.getString(R.styleable.ShowLine_titleName);
        String contextStr = typedArray.getString(R.styleable.ShowLine_contextStr);
        typedArray.getString(R.styleable.ShowLine_picture_url);

        //处理下初始化格式问题
        if(isPicture){
            //初始化为显示图片
            imageView.setVisibility(VISIBLE);
            // isPicture defaults to false, so without the attribute the text view is shown and the
            // image is gone.
            context.setVisibility(GONE);
        }else {
            context.setVisibility(VISIBLE);
            imageView.setVisibility(GONE);
        }
        // getString returns null for an absent attribute; a null or empty value becomes an empty
        // string before it is set on the view.
        titileName_Str = TextUtils.isEmpty(titileName_Str)? "" : titileName_Str;
        setTitleName(titleName,titileName_Str);
        contextStr = TextUtils.isEmpty(contextStr)? "" : contextStr;
        setContext(context,contextStr);

        typedArray.recycle();
    }

    //设置titile name
    private void setTitleName(TextView textView,String titile){
        textView.setText(titile);
    }
    //设置内容
    private void setContext(TextView textView,String context){
        textView.setText(context);
    }

    private void loadImage(ImageView imageView,String url){
    }

}
