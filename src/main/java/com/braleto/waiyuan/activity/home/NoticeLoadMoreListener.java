/*
 * Fetches the next notice page when the list asks for more, unless the last page was already
 * reached.
 */
package com.braleto.waiyuan.activity.home;

import com.braleto.waiyuan.view.OnPromptActionListener;

class NoticeLoadMoreListener implements OnPromptActionListener {
	final NoticeActivity activity;

	NoticeLoadMoreListener(NoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAction() {
		// loadNextPage must run before loadNotices so the request uses the advanced page.
		if (!this.activity.isLastPage) {
			this.activity.loadNextPage();
			this.activity.loadNotices();
			return;
		}

		// No request is made here, so the list's load-more state has to be ended directly.
		this.activity.listView.onLoadMoreComplete();
	}
}
