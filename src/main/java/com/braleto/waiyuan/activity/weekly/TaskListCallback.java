/*
 * Handles the reply to the page's task request. It rebuilds taskList from the stuTaskList array
 * and posts a redraw, or shows a no-data toast when the reply has no data object.
 */
package com.braleto.waiyuan.activity.weekly;

import android.content.Context;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.WeeklyTask;

import java.util.ArrayList;

import org.json.JSONArray;

class TaskListCallback extends ResponseHandler {
	final WeeklyWriteChooseActivity activity;

	TaskListCallback(WeeklyWriteChooseActivity activity, Context context, boolean cancelable) {
		super(context, cancelable);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		if (response.dataObject != null) {
			JSONArray jsonArray = response.dataObject.optJSONArray("stuTaskList");
			// A new list is made even when the array is missing or empty, so the previous week's
			// tasks are cleared from the screen.
			activity.taskList = new ArrayList();
			if (jsonArray != null && jsonArray.length() > 0) {

				for (int i = 0; i < jsonArray.length(); i++) {
					WeeklyTask wt = new WeeklyTask();
					// The index is one-based and set before parsing: the third array entry gets 3.
					wt.index = (i + 1);
					wt.parseJson(jsonArray.optJSONObject(i));

					activity.taskList.add(wt);
				}

			}

			activity.refreshTaskList();

		} else {
			activity.showToast(activity.getResString(R.string.request_no_data));
		}
	}

	@Override
	public void onFailure(Throwable e, int statusCode, String message) {
		// On failure, the message is shown and taskList keeps its old contents.
		super.onFailure(e, statusCode, message);
		activity.showToast(message);
	}
}
