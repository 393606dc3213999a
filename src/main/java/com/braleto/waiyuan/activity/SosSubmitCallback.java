/*
 * Reports the result of sending a help request. Success shows "求助提交成功" and finishes SOSActivity;
 * failure shows the server message and leaves the screen open, so the user can submit again.
 */
package com.braleto.waiyuan.activity;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class SosSubmitCallback extends ResponseHandler {

	final SOSActivity activity;
	
	SosSubmitCallback(SOSActivity mActivity,Context context, boolean showDialog){
		super(context,showDialog);
		this.activity=mActivity;
	}
		
	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);

		// The toast is shown before finish and stays on screen after the activity closes.
		this.activity.showToast("求助提交成功");
		this.activity.finish();
	}

	@Override
	public void onFailure(Throwable error, int statusCode, String msg) {
		super.onFailure(error, statusCode, msg);
		this.activity.showToast(msg);
	}
	
}
