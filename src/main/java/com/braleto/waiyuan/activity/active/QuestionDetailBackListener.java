/*
 * Top-bar callback for the question detail screen; a click finishes the activity, and this
 * callback sets no result itself.
 */
package com.braleto.waiyuan.activity.active;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class QuestionDetailBackListener implements TopBarCallback {

	final QuestionDetailActivity activity;

	QuestionDetailBackListener(QuestionDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTopBarClick(View v) {
		activity.finish();
	}
}
