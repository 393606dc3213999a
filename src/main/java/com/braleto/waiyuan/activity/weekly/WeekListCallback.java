/*
 * Handles the reply to the month's week request. It rebuilds weekList with one MonthReport per
 * array entry and posts a date-list redraw; a reply without a data object gives a toast instead.
 */
package com.braleto.waiyuan.activity.weekly;

import android.content.Context;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.MonthReport;

import java.util.ArrayList;

import org.json.JSONArray;

class WeekListCallback extends ResponseHandler {

	final WeeklyWriteChooseActivity activity;

	WeekListCallback(WeeklyWriteChooseActivity activity, Context context, boolean cancelable) {
		super(context, cancelable);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		if (response.dataObject != null) {
			JSONArray jsonArray = response.dataObject.optJSONArray("weekList");

			// The list is replaced even for an empty reply, so a month with no weeks clears the
			// previous month's dates.
			activity.weekList = new ArrayList();

			if (jsonArray != null && jsonArray.length() > 0) {
				for (int i = 0; i < jsonArray.length(); i++) {
					// Each entry is parsed into its own MonthReport, and the value that parseJson
					// returns is what gets stored.
					activity.weekList.add(new MonthReport().parseJson(jsonArray.optJSONObject(i)));
				}
			}
			activity.refreshDateList();

		} else {
			activity.showToast(activity.getResString(R.string.request_no_data));
		}
	}

	@Override
	public void onFailure(Throwable e, int statusCode, String message) {
		// On failure, the old weeks stay on screen and the message is shown as a toast.
		super.onFailure(e, statusCode, message);
		activity.showToast(message);
	}
}
