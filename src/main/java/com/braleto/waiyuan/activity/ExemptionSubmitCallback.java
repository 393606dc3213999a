/*
 * Handles the result of submitting an exemption request. On success it shows a fixed confirmation
 * toast and closes the screen; on failure it shows the returned message and keeps the screen open
 * so the request can be sent again.
 */
package com.braleto.waiyuan.activity;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

/**
 * 提交免实习申请结果反馈
 *
 */
class ExemptionSubmitCallback extends ResponseHandler {
	final ExemptionActivity activity;
	
	ExemptionSubmitCallback(ExemptionActivity activity, Context context,
			boolean showLoadingDialog) {
		super(context, showLoadingDialog);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		activity.showToast("提交成功");
		activity.finish();
	}

	@Override
	public void onFailure(Throwable arg0, int arg1, String msg) {
		super.onFailure(arg0, arg1, msg);
		activity.showToast(msg);
	}
	
}
