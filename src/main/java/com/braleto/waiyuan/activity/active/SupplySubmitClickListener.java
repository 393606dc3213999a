/*
 * Sends the typed text for the current mode only when canSubmit is true; a grey button still
 * receives clicks, but they do nothing.
 */
package com.braleto.waiyuan.activity.active;

import android.view.View;

import com.braleto.waiyuan.api.ApiClient;

class SupplySubmitClickListener implements View.OnClickListener {

	final SupplyAndAnswerQuestionActivity activity;

	SupplySubmitClickListener(SupplyAndAnswerQuestionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.canSubmit) {
			switch (activity.questionType) {
			case 1:
				new ApiClient().supplyQuestion(
						activity.context,
						activity.questionId,
						activity.answerInput.getText().toString(),
						activity.requestCallback);
				break;
			case 2:
				new ApiClient().answerQuestion(
						activity.context,
						activity.questionId,
						activity.answerInput.getText().toString(),
						activity.anonymous ? "0" : "1",
						activity.requestCallback);
				break;
			// Any type other than 1 or 2 sends nothing.
			default:
				break;
			}
		}
	}
}
