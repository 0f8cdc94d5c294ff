/*
 * Shows each string of the inherited dataSet as one text row, filling the simple_text label of an
 * item_simple layout.
 */
package com.callanex.wjy.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callanex.wjy.R;

// One line of text per row (the bank names to choose from).
public class SimpleAdapter extends BaseListViewAdapter<String> {
    private Context context;

    public SimpleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when the list offers no recycled row; a reused row keeps its views and
        // only has its text replaced.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_simple, null);
        }
        ((TextView) convertView.findViewById(R.id.simple_text)).setText(dataSet.get(position));
        return convertView;
    }
}
