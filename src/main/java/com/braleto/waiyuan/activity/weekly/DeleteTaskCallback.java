/*
 * Handles the reply to a task delete request: on a successful reply it removes the row at the
 * page's deletePosition from taskList and posts a redraw.
 */
package com.braleto.waiyuan.activity.weekly;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class DeleteTaskCallback extends ResponseHandler {
	final WeeklyWriteChooseActivity activity;

	DeleteTaskCallback(WeeklyWriteChooseActivity activity, Context context, boolean cancelable) {
		super(context, cancelable);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		// A reply that arrives but reports no success leaves the list unchanged and shows nothing.
		if (response.success) {
			activity.taskList.remove(activity.deletePosition);
			activity.refreshTaskList();
		}
	}

	@Override
	public void onFailure(Throwable e, int statusCode, String message) {
		// On failure, the message is shown as a toast after the base handling.
		super.onFailure(e, statusCode, message);
		activity.showToast(message);
	}
}
