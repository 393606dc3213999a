/*
 * Refills the top-level industry list: only what Industry.filterTopLevel returns from the given
 * list replaces the adapter items before the redraw.
 */
package com.braleto.waiyuan.activity.common;

import com.braleto.waiyuan.model.Industry;

import java.util.List;

class IndustryParentRefreshTask implements Runnable {

	final IndustryParentActivity activity;
	final List list;

	IndustryParentRefreshTask(IndustryParentActivity activity, List list) {
		this.activity = activity;
		this.list = list;
	}

	@Override
	public void run() {
		activity.adapter.getItems().clear();
		activity.adapter.getItems().addAll(new Industry().filterTopLevel(list));
		activity.adapter.notifyDataSetChanged();
	}

}
