/*
 * Binds one JobOption row: it shows the jobName, colors the row main_gray if selected or white
 * otherwise, and attaches a SelectableDateClickListener for the option.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.JobOption;

/**
 * 职位选择 Adapter ViewHolder
 * 
 */
class SelectableDateHolder implements ViewHolder<JobOption> {

	final SelectableDateAdapter adapter;
	private TextView dateText;

	SelectableDateHolder(SelectableDateAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void initViews(View v, int position) {
		dateText = (TextView) v.findViewById(R.id.tvDate);
	}

	@Override
	public void bindData(JobOption info, int position) {
		dateText.setText(info.jobName);
		// Both branches set a color, so a row bound again never keeps an earlier option's
		// highlight.
		if (info.selected) {
			dateText.setBackgroundColor(adapter.context.getResources().getColor(R.color.main_gray));
		} else {
			dateText.setBackgroundColor(adapter.context.getResources().getColor(R.color.white));
		}
		// Made fresh on each bind so the click acts on the option bound now.
		dateText.setOnClickListener(new SelectableDateClickListener(this, info));
	}

	@Override
	public void bindExtra(JobOption info, int position) {
	}
	
}
