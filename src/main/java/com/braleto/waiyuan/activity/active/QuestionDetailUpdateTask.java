/*
 * Copies the latest page of answers into the answer adapter, redraws it, then scrolls the screen
 * to the top.
 */
package com.braleto.waiyuan.activity.active;

class QuestionDetailUpdateTask implements Runnable {

	final QuestionDetailActivity activity;

	QuestionDetailUpdateTask(QuestionDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// During a refresh the old rows are dropped first; otherwise the page is appended to those
		// already shown.
		if (activity.isRefreshing) {
			activity.answerAdapter.getItems().clear();
		}
		activity.answerAdapter.getItems().addAll(activity.answers);
		activity.answerAdapter.notifyDataSetChanged();
		// Posting queues the scroll to run after this method returns.
		activity.detailScroll.post(new QuestionDetailScrollTask(this));
	}

}
