/*
 * Shows one Grade as a tappable row in ProvinceSelectAdapter's single-select list, with a gray
 * background when selected and white otherwise. A tap hands the item to ProvinceCityClickListener.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.Grade;

class ProvinceCityHolder3 implements ViewHolder {
    final ProvinceSelectAdapter adapter;

    ProvinceCityHolder3(ProvinceSelectAdapter adapter) {
        this.adapter = adapter;
    }

    private TextView cityTextView;

    @Override
    public void initViews(View view, int position) {
        cityTextView = (TextView) view.findViewById(R.id.tvProvinceCity);
    }

    public void bindCity(Grade item, int position) {
        // gradeId "0" shows the name alone, and any other id appends 级. For example, gradeName
        // "2016" with gradeId "3" shows "2016级".
        if (item.gradeId.equals("0")) {
            cityTextView.setText(item.gradeName);
        } else {
            cityTextView.setText(item.gradeName + "级");
        }
        // Both branches set a color, so a view bound again never keeps the previous item's
        // background.
        if (item.selected){
            cityTextView.setBackgroundColor(adapter.context.getResources().getColor(R.color.main_gray));
        }else {
            cityTextView.setBackgroundColor(adapter.context.getResources().getColor(R.color.white));
        }
        cityTextView.setOnClickListener(new ProvinceCityClickListener(this,item));
    }

    @Override
    public void bindData(Object item, int position) {
        bindCity((Grade) item, position);
    }

    public void recycleCity(Grade item, int position) {

    }

    @Override
    public void bindExtra(Object item, int position) {
        recycleCity((Grade) item, position);
    }
}
