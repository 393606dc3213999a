/*
 * Footer pull handler for the answer list. While more pages may exist it calls loadNextPage and
 * then loadAnswers; once noMoreData is set it only stops the spinner.
 */
package com.braleto.waiyuan.activity.active;

import com.braleto.waiyuan.view.OnPullRefreshListener;
import com.braleto.waiyuan.view.PullToRefreshView;

class QuestionDetailLoadMoreListener implements PullToRefreshView.OnFooterRefreshListener {

	final QuestionDetailActivity activity;

	QuestionDetailLoadMoreListener(QuestionDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		if (!activity.noMoreData) {
			activity.loadNextPage();
			activity.loadAnswers();
		} else {
			activity.pullToRefresh.finishLoadMore();
		}
	}
}
