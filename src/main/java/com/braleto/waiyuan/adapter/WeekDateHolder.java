package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.MonthReport;

/**
 * @description: 周报日期列表内容ViewHolder
 * @desc: WeekDateHolder
 */
class WeekDateHolder implements ViewHolder<MonthReport> {

    private TextView dateView; // 周报日期列表内容显示TextView

    final WeekDateAdapter adapter;

    WeekDateHolder(WeekDateAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void initViews(View convertView, int position) {
        this.dateView = (TextView) convertView.findViewById(R.id.tvDate);
    }

    @Override
    public void bindData(MonthReport data, int position) {
    	dateView.setText(data.weekStartAndEndtime + "  " + data.status);
    	// selected marks the chosen row. Both branches set a colour so a recycled row never keeps
    	// an earlier highlight.
    	if(data.selected) {
    		dateView.setBackgroundColor(adapter.context.getResources().getColor(R.color.main_gray));
    	} else {
    		dateView.setBackgroundColor(adapter.context.getResources().getColor(R.color.white));
    	}
        // A new listener on each bind captures this row's item, so a click acts on the data now
        // shown.
        dateView.setOnClickListener(new DateClickListener2(this, data));
    }

    @Override
    public void bindExtra(MonthReport data, int position) {

    }
}
