/*
 * Handles the reply to a supplement or answer submission. On success it sets result code 1000 and
 * closes the screen. On failure it shows the hint and keeps the screen open.
 */
package com.braleto.waiyuan.activity.active;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class SupplyAnswerCallback extends ResponseHandler {

	final SupplyAndAnswerQuestionActivity activity;

	SupplyAnswerCallback(
			SupplyAndAnswerQuestionActivity activity,
			Context context,
			boolean showDialog) {
		super(context, showDialog);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		activity.setResult(1000);
		activity.finish();
	}

	@Override
	public void onFailure(Throwable e, int httpStatus, String hint) {
		super.onFailure(e, httpStatus, hint);
		activity.showToast(hint);
	}
}
