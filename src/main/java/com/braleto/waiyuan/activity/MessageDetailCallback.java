/*
 * Handles the message detail response. A data object is parsed into a Message2 and passed to
 * showMessage. A missing one shows the no-data string, and a failed request shows the returned
 * message.
 */
package com.braleto.waiyuan.activity;

import android.content.Context;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.Message2;

/**
 * 消息详情结果回调
 *
 */
class MessageDetailCallback extends ResponseHandler {
	final MessageDetailActivity activity;
	
	MessageDetailCallback(MessageDetailActivity activity, Context context, boolean showLoadingDialog) {
		super(context, showLoadingDialog);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		if (response.dataObject != null) {
			activity.showMessage(new Message2().fromJson(response.dataObject));
		} else {
			activity.showToast(activity.getResString(R.string.request_no_data));
		}
	}

	@Override
	public void onFailure(Throwable arg0, int arg1, String msg) {
		super.onFailure(arg0, arg1, msg);
		activity.showToast(msg);
	}

}
