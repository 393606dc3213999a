package com.braleto.waiyuan.activity.home.teacher;

import com.braleto.waiyuan.view.OnPromptActionListener;

class SummaryCheckRefreshListener implements OnPromptActionListener {
	final SummaryCheckActivity activity;

	SummaryCheckRefreshListener(SummaryCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAction() {
		// While pages remain, this advances the page and loads it; otherwise it only calls
		// listAttCheck.onLoadMoreComplete().
		if (!activity.noMoreData) {
			activity.loadNextPage();
			activity.loadCheckList();
		}
		else
			activity.listAttCheck.onLoadMoreComplete();
	}
}
