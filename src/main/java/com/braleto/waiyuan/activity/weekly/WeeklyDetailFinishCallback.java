/*
 * Handles the reply to the detail page's finishing request: a successful response sets result 7001
 * and closes the page.
 */
package com.braleto.waiyuan.activity.weekly;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class WeeklyDetailFinishCallback extends ResponseHandler {
	final WeeklyDetailActivity activity;

	WeeklyDetailFinishCallback(WeeklyDetailActivity activity, Context context, boolean cancelable) {
		super(context, cancelable);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		// The result is set before finish, so 7001 reaches the caller's onActivityResult.
		activity.setResult(7001);
		activity.finish();
	}

	@Override
	public void onFailure(Throwable error, int i, String s) {
		super.onFailure(error, i, s);
		// On failure, the page stays open and shows the message.
		activity.showToast(s);
	}
}
