/*
 * Flips the anonymous flag on each click and redraws the check icon beside the toggle to match the
 * new value.
 */
package com.braleto.waiyuan.activity.active;

import android.view.View;

class SupplyAnonymousClickListener implements View.OnClickListener {

	final SupplyAndAnswerQuestionActivity activity;

	SupplyAnonymousClickListener(SupplyAndAnswerQuestionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.anonymous = !activity.anonymous;
		activity.setCheckIcon(
				activity.context,
				activity.anonymousView,
				activity.anonymous);
	}
}
