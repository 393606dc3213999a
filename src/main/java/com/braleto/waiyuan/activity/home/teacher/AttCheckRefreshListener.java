/*
 * Load-more action for AttCheckActivity: while noMoreData is false it advances the page and loads
 * the list, and otherwise it only ends the list's load-more state.
 */
package com.braleto.waiyuan.activity.home.teacher;

import com.braleto.waiyuan.view.OnPromptActionListener;

/**
 * 类 名 称：AttCheckRefreshListener
 * 功 能：上拉加载下一页
 */
class AttCheckRefreshListener implements OnPromptActionListener {
	final AttCheckActivity activity;

	AttCheckRefreshListener(AttCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAction() {
		if (!activity.noMoreData) {
			activity.loadNextPage();
			activity.loadList();
		} else {
			activity.listAttCheck.onLoadMoreComplete();
		}
	}
}
