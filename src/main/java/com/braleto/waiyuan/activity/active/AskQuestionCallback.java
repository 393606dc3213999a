/*
 * Handles the reply to a question submission. On success it shows a toast, sets result code 3001
 * and closes the screen. On failure it shows the hint and leaves the screen open.
 */
package com.braleto.waiyuan.activity.active;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class AskQuestionCallback extends ResponseHandler {

	final AskQuestionActivity activity;

	AskQuestionCallback(AskQuestionActivity activity, Context context,
			boolean showDialog) {
		super(context, showDialog);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		activity.showToast("提交成功");
		activity.setResult(3001);
		activity.finish();
	}

	@Override
	public void onFailure(Throwable e, int httpStatus, String hint) {
		super.onFailure(e, httpStatus, hint);
		activity.showToast(hint);
	}

}
