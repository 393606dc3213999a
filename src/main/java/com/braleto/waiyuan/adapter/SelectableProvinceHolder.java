/*
 * Binds a class row. It shows className on a gray background when the item is selected and on
 * white otherwise, and attaches a listener that makes this item the single selection. Colors come
 * from the adapter's context, which the adapter's constructor sets.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.ClassInfo;

class SelectableProvinceHolder implements ViewHolder {
    final SelectableProvinceAdapter adapter;
    private TextView nameView;

    SelectableProvinceHolder(SelectableProvinceAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void initViews(View view, int position) {
        nameView = (TextView) view.findViewById(R.id.tvProvinceCity);
    }

    public void bindItem(ClassInfo classInfo, int position) {
        if (classInfo.selected) {
            nameView.setBackgroundColor(adapter.context.getResources().getColor(R.color.main_gray));
        } else {
            nameView.setBackgroundColor(adapter.context.getResources().getColor(R.color.white));
        }
        nameView.setText(classInfo.className);
        // A new listener on each bind holds this row's ClassInfo, so a click selects the item
        // shown now, not one bound earlier.
        nameView.setOnClickListener(new SelectableProvinceClickListener(this, classInfo));
    }

    @Override
    public void bindData(Object t, int position) {
        bindItem((ClassInfo) t, position);
    }

    public void unbindItem(ClassInfo classInfo, int position) {
    }

    @Override
    public void bindExtra(Object t, int position) {
        unbindItem((ClassInfo) t, position);
    }
}
