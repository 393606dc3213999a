/*
 * Scrolls the detail screen's scroll view back to the top, reaching the activity through the
 * update task.
 */
package com.braleto.waiyuan.activity.active;

import android.view.View;

class QuestionDetailScrollTask implements Runnable {

	final QuestionDetailUpdateTask task;

	QuestionDetailScrollTask(QuestionDetailUpdateTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		task.activity.detailScroll.fullScroll(View.FOCUS_UP);
	}

}
