/*
 * Makes date selection exclusive: a click clears enabled on every PlanInfo in the adapter's list,
 * sets it on the clicked item, then notifies the adapter so DateHolder redraws the highlights.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;

import com.braleto.waiyuan.model.PlanInfo;

class DateClickListener implements View.OnClickListener {
	final DateHolder holder;
	final PlanInfo info;

	DateClickListener(DateHolder holder, PlanInfo info) {
		this.holder = holder;
		this.info = info;
	}

	@Override
	public void onClick(View view) {
		// only the clicked item stays selected
		for (int i = 0; i < holder.adapter.getItems().size(); i++) {
			if (((PlanInfo) holder.adapter.getItems().get(i)).enabled == true) {
				((PlanInfo) holder.adapter.getItems().get(i)).enabled = false;
			}

		}
		info.enabled = true;
		holder.adapter.notifyDataSetChanged();

	}

}
