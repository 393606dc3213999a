/*
 * Shows a Department's name in a single-select row of a GenericAdapter, painting it gray when
 * selected and white otherwise. It attaches a ProvinceSelectClickListener that moves the selection
 * to this item.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.Department;

class ProvinceSelectHolder implements ViewHolder {
    final GenericAdapter adapter;

    ProvinceSelectHolder(GenericAdapter adapter) {
        this.adapter = adapter;
    }

    private TextView cityTextView;

    @Override
    public void initViews(View view, int position) {
        cityTextView = (TextView) view.findViewById(R.id.tvProvinceCity);
    }

    public void bindProvince(Department item, int position) {
        // Both branches set a color, so a view bound again drops the previous item's highlight.
        if (item.selected){
            cityTextView.setBackgroundColor(adapter.context.getResources().getColor(R.color.main_gray));
        }else {
            cityTextView.setBackgroundColor(adapter.context.getResources().getColor(R.color.white));
        }
        // The listener is rebuilt on each bind, so a tap always refers to the item currently
        // shown.
        cityTextView.setOnClickListener(new ProvinceSelectClickListener(this,item));
        cityTextView.setText(item.departmentName);
    }

    @Override
    public void bindData(Object item, int position) {
        bindProvince((Department) item, position);
    }

    public void recycleProvince(Department item, int position) {

    }

    @Override
    public void bindExtra(Object item, int position) {
        recycleProvince((Department) item, position);
    }
}
