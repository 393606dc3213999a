/*
 * Header pull handler for the detail screen; it loads nothing and only ends the refresh animation
 * straight away.
 */
package com.braleto.waiyuan.activity.active;

import com.braleto.waiyuan.view.OnPullLoadListener;
import com.braleto.waiyuan.view.PullToRefreshView;

class QuestionDetailRefreshListener implements PullToRefreshView.OnHeaderRefreshListener {

	final QuestionDetailActivity activity;

	QuestionDetailRefreshListener(QuestionDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		activity.pullToRefresh.finishRefresh();
	}
}
