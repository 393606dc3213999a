/*
 * Handles the reply to the detail request. It parses the whole report, takes its task list as the
 * page's taskList, fills the header fields and then redraws the tasks.
 */
package com.braleto.waiyuan.activity.weekly;

import android.content.Context;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.WeeklyReportDetail;

class WeeklyDetailCallback extends ResponseHandler {
	final WeeklyDetailActivity activity;

	WeeklyDetailCallback(WeeklyDetailActivity activity, Context context, boolean cancelable) {
		super(context, cancelable);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		if (response.dataObject != null) {
			activity.weeklyDetail = new WeeklyReportDetail().parseJson(response.dataObject);
			// taskList is assigned before bindDetail and refreshTasks, so both see the new
			// report's tasks.
			activity.taskList = activity.weeklyDetail.weeklyTasks;
			activity.bindDetail();
			activity.refreshTasks();

		} else {
			// Without a data object, the previous detail stays in place and a no-data toast is
			// shown.
			activity.showToast(activity.getResString(R.string.request_no_data));
		}
	}

	@Override
	public void onFailure(Throwable e, int statusCode, String message) {
		super.onFailure(e, statusCode, message);
		activity.showToast(message);
	}

}
