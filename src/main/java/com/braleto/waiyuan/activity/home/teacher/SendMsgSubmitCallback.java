/*
 * Result handler for sending a message from SendMsgActivity. Success shows a confirmation toast
 * and closes the screen. Failure shows the server's message and leaves the screen open so the user
 * can try again.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class SendMsgSubmitCallback extends ResponseHandler {
	final SendMsgActivity activity;

	SendMsgSubmitCallback(SendMsgActivity activity, Context context, boolean showDialog) {
		super(context, showDialog);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		activity.showToast("发送成功");
		activity.finish();
	}

	@Override
	public void onFailure(Throwable e, int code, String msg) {
		super.onFailure(e, code, msg);
		activity.showToast(msg);
	}
}
