/*
 * Handles one page of the weekly-report request. Both outcomes first stop the list's refresh and
 * load-more indicators. On success the getMyReportList array is parsed into a fresh weeklyList and
 * refreshOnUiThread is called; failure shows the server message.
 */
package com.braleto.waiyuan.fragment;

import android.content.Context;

import com.braleto.waiyuan.R;

import java.util.ArrayList;

import org.json.JSONArray;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.WeeklyReport;

class WeeklyMineListCallback extends ResponseHandler {
	final WeeklyMineFragment fragment;

	WeeklyMineListCallback(WeeklyMineFragment fragment, Context context,
			boolean showProgress) {
		super(context, showProgress);
		this.fragment = fragment;
	}

	@Override
	public void onFailure(Throwable error, int statusCode,
			String message) {
		super.onFailure(error, statusCode, message);
		this.fragment.finishRefresh(this.fragment.listView);
		this.fragment.showToast(message);
	}

	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		this.fragment.finishRefresh(this.fragment.listView);
		// Without dataObject, weeklyList is left untouched, refreshOnUiThread is not called and
		// the no-data string is shown.
		if (response.dataObject != null) {
			JSONArray array = response.dataObject.optJSONArray("getMyReportList");
			// A new list is made for every response, so an empty or missing array still leaves
			// weeklyList empty when refreshOnUiThread runs.
			this.fragment.weeklyList = new ArrayList();
			if ((array != null) && (array.length() > 0)) {
				for (int i = 0; i < array.length(); i++) {
					this.fragment.weeklyList.add(new WeeklyReport().parseJson(array
							.optJSONObject(i)));
				}
			}
			this.fragment.refreshOnUiThread();
		} else {
			this.fragment.showToast(this.fragment.getResString(R.string.request_no_data));
		}
	}
}
