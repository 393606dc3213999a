/*
 * Runnable that refreshDateList posts to the UI thread; it replaces the date adapter's rows with
 * the page's weekList and redraws the picker.
 */
package com.braleto.waiyuan.activity.weekly;

class DateListRefresher implements Runnable {
	final WeeklyWriteChooseActivity activity;

	DateListRefresher(WeeklyWriteChooseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.dateAdapter.getItems().clear();
		activity.dateAdapter.getItems().addAll(activity.weekList);
		activity.dateAdapter.notifyDataSetChanged();
	}
}
