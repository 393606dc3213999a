/*
 * Handles the reply to a score submission: on success it sets result code 1001 on
 * ApplyScoreActivity and closes it, and on failure it shows the returned content as a toast.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

/**
 * 类 名 称：ApplyScoreSubmitCallback
 * 功 能：评分提交的回调
 */
class ApplyScoreSubmitCallback extends ResponseHandler {
	final ApplyScoreActivity activity;

	ApplyScoreSubmitCallback(ApplyScoreActivity activity, Context context, boolean isShowLoadingDialog) {
		super(context, isShowLoadingDialog);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse res) {
		super.onSuccess(res);

		// A reply without the success flag keeps the screen open and shows no message.
		if (res.success) {
			activity.setResult(1001);
			activity.finish();
		}
	}

	@Override
	public void onFailure(Throwable error, int statusCode, String content) {
		super.onFailure(error, statusCode, content);
		activity.showToast(content);
	}
}
