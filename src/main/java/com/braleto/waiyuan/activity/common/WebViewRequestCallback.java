/*
 * Reloads the page through loadUrl after the activity's request: on success only when
 * response.success is true, and on failure after the message is toasted.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class WebViewRequestCallback extends ResponseHandler {

	final WebViewActivity activity;

	WebViewRequestCallback(WebViewActivity activity, Context context,
			boolean showDialog) {
		super(context, showDialog);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		if (response.success) {
			activity.loadUrl();
		}
	}

	@Override
	public void onFailure(Throwable error, int code, String message) {
		super.onFailure(error, code, message);
		activity.showToast(message);
		activity.loadUrl();
	}
}
