/*
 * Shows a fixed array of question type names in a list, one TextView row per string. Row views are
 * reused through a QuestionTypeViewHolder kept in each view's tag.
 */
package com.braleto.waiyuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braleto.waiyuan.R;

/*
 * 问题类型
 * QuestionType adapter
 */
public class QuestionTypeAdapter2 extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private String[] items;

    public QuestionTypeAdapter2(Context context, String[] items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int i) {
        // Always returns null, so callers read the chosen name from the array they passed in.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This fresh holder is used only when a new row is inflated. A recycled view swaps in the
        // holder it already carries in its tag.
        QuestionTypeViewHolder holder = new QuestionTypeViewHolder(this);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_type, null);
            holder.typeTextView = (TextView) convertView.findViewById(R.id.tvQuestionType);
            convertView.setTag(holder);
        } else {
            holder = (QuestionTypeViewHolder) convertView.getTag();
        }
        // The list asks only for positions below getCount, so position stays within 0 to
        // items.length - 1.
        holder.typeTextView.setText(items[position]);
        return convertView;
    }
}
