/*
 * Handles a request whose success removes an item through removeItem; on failure nothing is
 * removed and the returned message is shown.
 */
package com.braleto.waiyuan.activity;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class MessageRefreshCallback extends ResponseHandler {
	final MessageActivity activity;
	
	MessageRefreshCallback(MessageActivity activity, Context context,
			boolean showLoadingDialog) {
		super(context, showLoadingDialog);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		activity.removeItem();
	}

	@Override
	public void onFailure(Throwable arg0, int arg1, String msg) {
		super.onFailure(arg0, arg1, msg);
		activity.showToast(msg);
	}
}
