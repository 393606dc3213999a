/*
 * Binds one ExemptionDateItem row. The date is shown as yyyy-MM-dd. The selected item gets a
 * main_gray background and the others white, and each bind attaches a click listener for that
 * item.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.ExemptionDateItem;
import com.braleto.waiyuan.util.DateUtils;

/**
 * 可选日期列表（选择时间） Adapter ViewHolder
 * 
 */
class RecordDateHolder implements ViewHolder<ExemptionDateItem> {

	final RecordDateAdapter adapter;
	private TextView dateText;

	RecordDateHolder(RecordDateAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void initViews(View v, int position) {
		dateText = (TextView) v.findViewById(R.id.tvDate);
	}

	@Override
	public void bindData(ExemptionDateItem info, int position) {
		// exemptionDate must hold a whole number, or Long.parseLong throws NumberFormatException
		// before anything is shown.
		dateText.setText(DateUtils.formatDate(Long.valueOf(Long.parseLong(info.exemptionDate)), "yyyy-MM-dd"));
		if (info.selected) {
			dateText.setBackgroundColor(adapter.context.getResources().getColor(R.color.main_gray));
		} else {
			dateText.setBackgroundColor(adapter.context.getResources().getColor(R.color.white));
		}
		// A new listener on each bind ties the click to the item this row shows now.
		dateText.setOnClickListener(new RecordDateClickListener(this, info));
	}

	@Override
	public void bindExtra(ExemptionDateItem info, int position) {
	}
	
}
