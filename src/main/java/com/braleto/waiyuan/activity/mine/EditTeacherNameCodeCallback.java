/*
 * Handles the reply to a send-code request from the teacher name editor. Success stores the
 * returned mobile and code on the activity. Failure shows the error and zeroes countdown, so the
 * already posted countdown tick resets the send button.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class EditTeacherNameCodeCallback extends ResponseHandler {

	final EditTeacherNameActivity activity;

	EditTeacherNameCodeCallback(EditTeacherNameActivity activity, Context context, boolean showDialog) {
		super(context, showDialog);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		// Without a data object, mobile and code keep their earlier values.
		if(response.dataObject != null) {
			activity.mobile = response.dataObject.optString("mobile");
			activity.code = response.dataObject.optString("code");
		}
	}

	@Override
	public void onFailure(Throwable throwable, int statusCode, String errorMsg) {
		super.onFailure(throwable, statusCode, errorMsg);
		activity.showToast(errorMsg);
		activity.countdown = 0;
	}
}
