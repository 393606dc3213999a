/*
 * Row holder that shows one SalaryRange: initViews looks up the tvProvinceCity text view and
 * bindData writes the item's range into it, so initViews has to run first on each row view.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.SalaryRange;

/**
 * @description: 省份城市数据显示ViewHolder
 */
class CityHolder4 implements ViewHolder<SalaryRange> {

    private TextView nameView;

    final CityAdapter4 adapter;

    CityHolder4(CityAdapter4 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void initViews(View convertView, int position) {
        this.nameView = (TextView) convertView.findViewById(R.id.tvProvinceCity);
    }

    @Override
    public void bindData(SalaryRange data, int position) {
        nameView.setText(data.range);
    }

    @Override
    public void bindExtra(SalaryRange data, int position) {

    }

}
