/*
 * Top-bar callback for the supplement/answer screen; a click finishes the activity without
 * submitting.
 */
package com.braleto.waiyuan.activity.active;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class SupplyBackListener implements TopBarCallback {

	final SupplyAndAnswerQuestionActivity activity;

	SupplyBackListener(SupplyAndAnswerQuestionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTopBarClick(View v) {
		activity.finish();
	}
}
