/*
 * Shows the comments on a product, one row per comment, with avatar, nickname and text. The
 * adapter owns its own list: refreshAdapter replaces the whole list and appendDate adds a further
 * page, and each of them redraws the rows. Missing avatars, names or texts fall back to a fixed
 * drawable or fixed strings.
 */
package com.callanex.wjy.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.callanex.wjy.MyApplication;
import com.callanex.wjy.R;
import com.callanex.wjy.model.net.bean.ProductDetailCommentResponse;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品详情评价适配器
 */
public class ProductDetaiCommentAdapter extends BaseAdapter {
    private Context context;
    /**
     * Starts empty, so the list shows no rows until refreshAdapter or appendDate is called.
     * Callers' lists are copied into it, not kept.
     */
    private List<ProductDetailCommentResponse> commentList = new ArrayList<>();

    public ProductDetaiCommentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return commentList.size();
    }

    @Override
    public Object getItem(int position) {
        return commentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentHolder commentHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_comment, null);
            commentHolder = new CommentHolder(convertView);
            convertView.setTag(commentHolder);
        } else {
            commentHolder = (CommentHolder) convertView.getTag();
        }
        // 加载图片
        if (!TextUtils.isEmpty(commentList.get(position).getPic_url()))
            Picasso.with(MyApplication.getContext()).load(commentList.get(position).getPic_url()).into(commentHolder.commentImage);
        else {
            // A recycled row drops the previous comment's picture, and any load of it.
            Picasso.with(MyApplication.getContext()).cancelRequest(commentHolder.commentImage);
            commentHolder.commentImage.setImageResource(R.drawable.ic_avatar);
        }
        // An empty nickname or comment text is replaced by a fixed placeholder string, so a row is
        // never blank.
        commentHolder.commentTitle.setText(TextUtils.isEmpty(commentList.get(position).getNick_name()) ? "大力出奇迹" :
                commentList.get(position).getNick_name());
        commentHolder.commentContext.setText(TextUtils.isEmpty(commentList.get(position).getContent()) ? "苍茫的天涯我是爱" :
                commentList.get(position).getContent());
        return convertView;
    }

    /**
     * Clears before copying, so the list then holds exactly the given items in the same order.
     */
    public void refreshAdapter(List<ProductDetailCommentResponse> commentList) {
        this.commentList.clear();
        this.commentList.addAll(commentList);
        notifyDataSetChanged();
    }

    /**
     * Adds after the existing comments; the same comment passed twice appears twice.
     */
    public void appendDate(List<ProductDetailCommentResponse> commentList) {
        this.commentList.addAll(commentList);
        notifyDataSetChanged();
    }


    class CommentHolder {
        @InjectView(R.id.comment_image)
        ImageView commentImage;
        @InjectView(R.id.comment_title)
        TextView commentTitle;
        @InjectView(R.id.comment_context)
        TextView commentContext;

        public CommentHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
