/*
 * Applies a fetched notice page to the notice adapter: clear while refreshing, then append the
 * page and redraw.
 */
package com.braleto.waiyuan.activity.home;

import java.util.List;

class NoticeListUpdater implements Runnable {
	final NoticeActivity activity;
	final List list;

	NoticeListUpdater(NoticeActivity activity, List list) {
		this.activity = activity;
		this.list = list;
	}

	public void run() {
		// Clearing only on refresh keeps earlier pages when loading more.
		if (this.activity.isRefreshing)
			this.activity.noticeAdapter.getItems().clear();
		this.activity.noticeAdapter.getItems()
				.addAll(this.list);
		this.activity.noticeAdapter
				.notifyDataSetChanged();
	}
}
