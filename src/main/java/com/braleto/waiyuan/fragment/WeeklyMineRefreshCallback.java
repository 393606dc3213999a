/*
 * Response handler that reloads the weekly reports from page 1 when the server reports success.
 * Failure only shows the server message.
 */
package com.braleto.waiyuan.fragment;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class WeeklyMineRefreshCallback extends ResponseHandler {
	final WeeklyMineFragment fragment;

	WeeklyMineRefreshCallback(WeeklyMineFragment fragment, Context context,
			boolean showProgress) {
		super(context, showProgress);
		this.fragment = fragment;
	}

	@Override
	public void onFailure(Throwable error, int statusCode,
			String message) {
		super.onFailure(error, statusCode, message);
		this.fragment.showToast(message);
	}

	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		// A reply with success false triggers no reload, so the shown list stays as it was.
		if (response.success) {
			this.fragment.resetPage();
			this.fragment.requestWeeklyData();
		}
	}
}
