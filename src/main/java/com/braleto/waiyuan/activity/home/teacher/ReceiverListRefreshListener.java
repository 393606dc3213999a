package com.braleto.waiyuan.activity.home.teacher;

import com.braleto.waiyuan.view.OnPromptActionListener;

class ReceiverListRefreshListener implements OnPromptActionListener {
	final ReceiverListActivity activity;

	ReceiverListRefreshListener(ReceiverListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAction() {
		// While pages remain, this advances the page and loads it; otherwise it only calls
		// list.onLoadMoreComplete().
		if (!activity.noMoreData) {
			activity.loadNextPage();
			activity.loadReceivers();
		}
		else
			activity.list.onLoadMoreComplete();
	}
}
