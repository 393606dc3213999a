/*
 * Click handler that makes one ExemptionDateItem the only selected entry. It clears selected on
 * every adapter item, marks the clicked one, then redraws the list.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;

import com.braleto.waiyuan.activity.ExemptionDateItem;

class RecordDateClickListener implements View.OnClickListener {

	final RecordDateHolder holder;
	final ExemptionDateItem info;

	RecordDateClickListener(RecordDateHolder holder, ExemptionDateItem info) {
		this.holder = holder;
		this.info = info;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onClick(View v) {
		for (int i = 0; i < holder.adapter.getItems().size(); i++) {
			if (((ExemptionDateItem) holder.adapter.getItems().get(i)).selected) {
				((ExemptionDateItem) holder.adapter.getItems().get(i)).selected = false;
			}
		}
		info.selected = true;
		// Without this refresh, the old row keeps its grey highlight until it is bound again.
		holder.adapter.notifyDataSetChanged();
	}
	
}
