/*
 * Top-bar callback for the ask-question screen; a click on the bar item it is registered for
 * finishes the activity.
 */
package com.braleto.waiyuan.activity.active;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class AskQuestionBackListener implements TopBarCallback {

	final AskQuestionActivity activity;

	AskQuestionBackListener(AskQuestionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTopBarClick(View v) {
		activity.finish();
	}
}
