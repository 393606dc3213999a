/*
 * Binds one date row: initViews finds the text view, then bindDate shows the plan name, paints the
 * background gray when the item is enabled and white otherwise, and attaches a fresh
 * DateClickListener for that item. bindExtra forwards to clearDate, which does nothing.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.PlanInfo;

class DateHolder implements ViewHolder {
	private TextView dateText;
	final DateAdapter adapter;

	DateHolder(DateAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void initViews(View convertView, int position) {
		dateText = (TextView) convertView.findViewById(R.id.tvDate);
	}

	public void bindDate(PlanInfo item, int position) {
		dateText.setText(item.planName);
		if (item.enabled == true) {
			dateText.setBackgroundColor(adapter.context.getResources().getColor(R.color.main_gray));
		} else {
			dateText.setBackgroundColor(adapter.context.getResources().getColor(R.color.white));
		}

		// A new listener on each bind keeps the click tied to the item this row currently shows.
		dateText.setOnClickListener(new DateClickListener(this, item));
	}

	@Override
	public void bindData(Object data, int position) {
		bindDate((PlanInfo) data, position);
	}

	public void clearDate(PlanInfo info, int position) {

	}

	@Override
	public void bindExtra(Object data, int position) {
		clearDate((PlanInfo) data, position);
	}
}
