/*
 * Save-response handler for the teacher name editor. After the base handling, success returns
 * result 3001 to the opening screen and closes this one. Failure leaves the screen open and toasts
 * the error message.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class EditTeacherNameSaveCallback extends ResponseHandler {

	final EditTeacherNameActivity activity;

	EditTeacherNameSaveCallback(EditTeacherNameActivity activity, Context context, boolean showDialog) {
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
