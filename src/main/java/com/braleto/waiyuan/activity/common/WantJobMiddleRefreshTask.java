/*
 * Replaces the middle job adapter's items with the given list and redraws, a change of adapter
 * data meant for the UI thread.
 */
package com.braleto.waiyuan.activity.common;

import java.util.List;

class WantJobMiddleRefreshTask implements Runnable {

	final WantJobMiddleActivity activity;
	final List list;

	WantJobMiddleRefreshTask(WantJobMiddleActivity activity, List list) {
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
