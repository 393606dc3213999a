/*
 * Restarts the notice list on pull-to-refresh.
 */
package com.braleto.waiyuan.activity.home;

import com.braleto.waiyuan.view.OnPromptCancelListener;

class NoticeRefreshListener implements
		OnPromptCancelListener {
	final NoticeActivity activity;

	NoticeRefreshListener(NoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel() {
		this.activity.startRefresh();
		// Clears the end-of-list flag so load-more works again after the new first page.
		this.activity.isLastPage = false;
		this.activity.loadNotices();
	}
}
