/*
 * Pushes a fetched page of job entries into the activity's list adapter, then tells the adapter to
 * redraw.
 */
package com.braleto.waiyuan.activity.home;

import java.util.List;

/**
 *对象的删除或添加后，更新listAdapter
 */
class JobBeforeListUpdater implements Runnable {
	final JobBeforeActivity activity;
	final List list;

	JobBeforeListUpdater(JobBeforeActivity activity, List list) {
		this.activity = activity;
		this.list = list;
	}

	@Override
	public void run() {
		// During a refresh the old rows are cleared so the page replaces them. Otherwise the page
		// is appended as the next load-more page.
		if (this.activity.isRefreshing) {
			this.activity.listAdapter.getItems().clear();
		}

		activity.listAdapter.getItems().addAll(this.list);
		activity.listAdapter.notifyDataSetChanged();
	}
}
