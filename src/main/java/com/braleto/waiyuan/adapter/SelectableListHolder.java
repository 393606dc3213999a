/*
 * Shows a Task's taskName in a single-select row, painting it gray when selected and white
 * otherwise. It attaches a SelectableClickListener that makes this task the selected one.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.Task;

class SelectableListHolder implements ViewHolder {
    final SelectableListAdapter adapter;

    SelectableListHolder(SelectableListAdapter adapter) {
        this.adapter = adapter;
    }

    private TextView nameTextView;

    @Override
    public void initViews(View view, int position) {
        // Reuses the tvProvinceCity id, so the row layout must contain a TextView with that id.
        nameTextView = (TextView) view.findViewById(R.id.tvProvinceCity);
    }

    public void bindSelect(Task item, int position) {
        // Both branches set a color, so a view bound again never keeps another task's highlight.
        if (item.selected) {
            nameTextView.setBackgroundColor(adapter.context.getResources().getColor(R.color.main_gray));
        } else {
            nameTextView.setBackgroundColor(adapter.context.getResources().getColor(R.color.white));
        }
        nameTextView.setOnClickListener(new SelectableClickListener(this, item));
        nameTextView.setText(item.taskName);
    }

    @Override
    public void bindData(Object item, int position) {
        bindSelect((Task) item, position);
    }

    public void recycleSelect(Task item, int position) {

    }

    @Override
    public void bindExtra(Object item, int position) {
        recycleSelect((Task) item, position);
    }
}
