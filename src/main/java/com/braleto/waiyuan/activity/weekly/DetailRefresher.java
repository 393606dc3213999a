/*
 * Runnable for the detail page that points tasks at taskList, refills the adapter from it and
 * redraws.
 */
package com.braleto.waiyuan.activity.weekly;

import com.braleto.waiyuan.util.ListViewUtils;

class DetailRefresher implements Runnable {
	final WeeklyDetailActivity activity;

	DetailRefresher(WeeklyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.tasks = activity.taskList;
		activity.adapter.getItems().clear();
		activity.adapter.getItems().addAll(activity.taskList);
		activity.adapter.notifyDataSetChanged();
		// Runs after notifyDataSetChanged, so the height is taken from the new rows.
		ListViewUtils.setListViewHeight(activity.listView);
	}
}
