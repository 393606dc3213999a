/*
 * Save-response handler for EditUserIinfoActivity. The base ResponseHandler runs first in both
 * paths. Success then sets result 3001 and finishes. Failure only toasts the error, so the user
 * can try again.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class EditUserInfoSaveCallback extends ResponseHandler {

	final EditUserIinfoActivity activity;

	EditUserInfoSaveCallback(EditUserIinfoActivity activity, Context context, boolean showDialog) {
		super(context, showDialog);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		activity.setResult(3001);
		activity.finish();
	}

	@Override
	public void onFailure(Throwable throwable, int statusCode, String errorMsg) {
		super.onFailure(throwable, statusCode, errorMsg);
		activity.showToast(errorMsg);
	}
}
