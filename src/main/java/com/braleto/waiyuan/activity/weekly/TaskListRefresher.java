/*
 * Runnable behind refreshTaskList that replaces the task adapter's rows with taskList on the UI
 * thread and redraws them.
 */
package com.braleto.waiyuan.activity.weekly;

import com.braleto.waiyuan.util.ListViewUtils;

class TaskListRefresher implements Runnable {
	final WeeklyWriteChooseActivity activity;

	TaskListRefresher(WeeklyWriteChooseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.taskAdapter.getItems().clear();
		activity.taskAdapter.getItems().addAll(activity.taskList);
		activity.taskAdapter.notifyDataSetChanged();
		// Runs after notifyDataSetChanged, so the list height is taken from the updated rows.
		ListViewUtils.setListViewHeight(activity.taskListView);
	}
}
