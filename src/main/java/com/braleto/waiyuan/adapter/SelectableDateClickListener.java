/*
 * Click handler for a single choice among JobOption rows. It clears every item's selected flag,
 * sets the clicked option's flag, and calls notifyDataSetChanged so rows redraw with the new
 * highlight.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;

import com.braleto.waiyuan.model.JobOption;

class SelectableDateClickListener implements View.OnClickListener {

	final SelectableDateHolder holder;
	final JobOption info;

	SelectableDateClickListener(SelectableDateHolder holder, JobOption info) {
		this.holder = holder;
		this.info = info;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onClick(View v) {
		for (int i = 0; i < holder.adapter.getItems().size(); i++) {
			if (((JobOption) holder.adapter.getItems().get(i)).selected) {
				((JobOption) holder.adapter.getItems().get(i)).selected = false;
			}
		}
		info.selected = true;
		holder.adapter.notifyDataSetChanged();
	}
	
}
