/*
 * Row holder that shows one JobCategory: initViews finds the tvProvinceCity text view and bindData
 * puts the category's jobName into it, while bindExtra does nothing.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.JobCategory;

/**
 * @description: 省份城市数据显示ViewHolder
 */
class ProvinceHolder3 implements ViewHolder<JobCategory> {

    private TextView provinceCityView; // 省份城市数据显示TextView

    final ProvinceAdapter3 adapter;

    ProvinceHolder3(ProvinceAdapter3 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void initViews(View convertView, int position) {

        // The layout must define tvProvinceCity; without it the field stays null and bindData
        // throws.
        this.provinceCityView = (TextView) convertView.findViewById(R.id.tvProvinceCity);
    }

    @Override
    public void bindData(JobCategory data, int position) {
        // A null data item throws here, and an empty jobName leaves the row blank.
        provinceCityView.setText(data.jobName);
    }

    @Override
    public void bindExtra(JobCategory data, int position) {

    }
}
