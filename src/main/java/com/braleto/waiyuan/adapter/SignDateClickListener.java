/*
 * Click handler for a single choice among ExemptionDelayDateItem rows. It clears selected on every
 * adapter item, sets it on the clicked item, then calls notifyDataSetChanged so all rows redraw
 * their highlight.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;

import com.braleto.waiyuan.activity.ExemptionDelayDateItem;

class SignDateClickListener implements View.OnClickListener {

	final SignDateHolder holder;
	final ExemptionDelayDateItem info;

	SignDateClickListener(SignDateHolder holder, ExemptionDelayDateItem info) {
		this.holder = holder;
		this.info = info;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onClick(View v) {
		for (int i = 0; i < holder.adapter.getItems().size(); i++) {
			if (((ExemptionDelayDateItem) holder.adapter.getItems().get(i)).selected) {
				((ExemptionDelayDateItem) holder.adapter.getItems().get(i)).selected = false;
			}
		}
		info.selected = true;
		holder.adapter.notifyDataSetChanged();
	}
	
}
