/*
 * Refills the top-level job list: only what JobCategory.filterTopLevel returns from the given list
 * replaces the adapter items before the redraw.
 */
package com.braleto.waiyuan.activity.common;

import com.braleto.waiyuan.model.JobCategory;

import java.util.List;

class WantJobParentRefreshTask implements Runnable {

	final WantJobParentActivity activity;
	final List list;

	WantJobParentRefreshTask(WantJobParentActivity activity, List list) {
		this.activity = activity;
		this.list = list;
	}

	@Override
	public void run() {
		activity.adapter.getItems().clear();
		activity.adapter.getItems().addAll(new JobCategory().filterTopLevel(list));
		activity.adapter.notifyDataSetChanged();
	}

}
