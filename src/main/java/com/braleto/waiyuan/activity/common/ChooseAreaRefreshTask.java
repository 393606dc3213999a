/*
 * Replaces the area adapter's items with the given list and redraws, which touches adapter data
 * and so belongs on the UI thread.
 */
package com.braleto.waiyuan.activity.common;

import java.util.List;

class ChooseAreaRefreshTask implements Runnable {

	final ChooseAreaActivity activity;
	final List list;

	ChooseAreaRefreshTask(ChooseAreaActivity activity, List list) {
		this.activity = activity;
		this.list = list;
	}

	@Override
	public void run() {
		activity.adapter.getItems().clear();
		activity.adapter.getItems().addAll(list);
		activity.adapter.notifyDataSetChanged();
	}

}
