/*
 * Handles load-more for PracticeCheckActivity: until noMoreData is set it moves to the next page
 * and calls loadLists, and after that it only ends the listApply load-more state.
 */
package com.braleto.waiyuan.activity.home.teacher;

import com.braleto.waiyuan.view.OnPromptActionListener;

/**
 * 类 名 称：PracticeCheckRefreshListener
 * 功 能：上拉加载下一页
 */
class PracticeCheckRefreshListener implements OnPromptActionListener {
	final PracticeCheckActivity activity;

	PracticeCheckRefreshListener(PracticeCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAction() {
		if (!activity.noMoreData) {
			activity.loadNextPage();
			activity.loadLists();
		} else {
			activity.listApply.onLoadMoreComplete();
		}
	}
}
