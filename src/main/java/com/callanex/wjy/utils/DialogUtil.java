/*
 * Shows a comment-entry dialog and, on submit, passes the trimmed text with the id and order id to
 * a SaveCommentPresenter. The dialog is shown first, and the cancel and submit listeners then
 * close over the returned AlertDialog to dismiss it. An empty comment only shows a toast and
 * leaves the dialog open.
 */
package com.callanex.wjy.utils;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.callanex.wjy.R;
import com.callanex.wjy.presenter.activity.SaveCommentPresenter;

import java.util.TreeMap;

public class DialogUtil {

    public static void showDialog(final Context activity, final SaveCommentPresenter saveCommentPresenter, final String id, final String order_id) {
        View layoutView = LayoutInflater.from(activity).inflate(R.layout.comment_dialog_layout, null);
        final EditText comment_edittext = layoutView.findViewById(R.id.comment_edittext);
        TextView submit_tv = layoutView.findViewById(R.id.submit_tv);
        TextView cancel_tv = layoutView.findViewById(R.id.cancel_tv);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Translucent_NoTitle);
        builder.setView(layoutView);
        // builder.show() both creates and displays the dialog, returning the instance the
        // listeners dismiss.
        final AlertDialog dialog = builder.show();
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Trimming makes input of only spaces count as empty.
                    String comment = comment_edittext.getText().toString().trim();
                    if (TextUtils.isEmpty(comment)) {
                        Toast.makeText(activity, "评论内容不能为空！", Toast.LENGTH_SHORT).show();
                    } else {
                        // TreeMap keeps keys sorted, so params iterate as content, id, order_id,
                        // type.
                        TreeMap<String, Object> params = new TreeMap<>();
                        params.put("id", id);
                        params.put("order_id", order_id);
                        params.put("content", comment);
                        params.put("type", "1");
                        // If getData throws, the catch below prints the trace and dismiss is
                        // skipped, so the dialog stays open.
                        saveCommentPresenter.getData(params);
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
