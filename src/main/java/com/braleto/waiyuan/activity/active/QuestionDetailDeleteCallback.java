/*
 * Handles the reply to a delete-question request. On success it returns result code 701 with the
 * question's id under "questionId" and closes the detail screen. On failure it shows the hint and
 * stays open.
 */
package com.braleto.waiyuan.activity.active;

import android.content.Context;
import android.content.Intent;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class QuestionDetailDeleteCallback extends ResponseHandler {

	final QuestionDetailActivity activity;

	QuestionDetailDeleteCallback(QuestionDetailActivity activity,
			Context context, boolean showDialog) {
		super(context, showDialog);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		Intent intent = new Intent();
		intent.putExtra("questionId", activity.questionId);
		activity.setResult(701, intent);
		activity.finish();
	}

	@Override
	public void onFailure(Throwable e, int httpStatus, String hint) {
		super.onFailure(e, httpStatus, hint);
		activity.showToast(hint);
	}
}
