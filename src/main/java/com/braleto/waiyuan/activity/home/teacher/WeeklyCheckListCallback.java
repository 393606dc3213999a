/*
 * Handles the reply for WeeklyCheckActivity's weekly list. Success and failure both end the
 * listAttCheck refresh indicator first. Success replaces items, fills it from the
 * getSchoolWeeklyList array through WeeklyCheckItem.parseJson, and calls updateList only when
 * dataObject is present. Failure shows the message as a toast.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.WeeklyCheckItem;

import java.util.ArrayList;

import org.json.JSONArray;

class WeeklyCheckListCallback extends ResponseHandler {
	final WeeklyCheckActivity activity;

	WeeklyCheckListCallback(WeeklyCheckActivity activity, Context context, boolean showDialog) {
		super(context, showDialog);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		activity.finishRefresh(activity.listAttCheck);
		activity.items = new ArrayList<>();
		if (response.dataObject != null) {
			JSONArray arr = response.dataObject.optJSONArray("getSchoolWeeklyList");
			// An empty or absent array sets noMoreData only when isRefreshing is false;
			// WeeklyCheckRefreshListener then stops asking for further pages.
			if (arr != null && arr.length() > 0) {
				for (int i = 0; i < arr.length(); i++) {
					activity.items.add(new WeeklyCheckItem().parseJson(arr.optJSONObject(i)));
				}
			}
			else if (!activity.isRefreshing)
				activity.noMoreData = true;
			activity.updateList();
		}
	}

	@Override
	public void onFailure(Throwable e, int code, String msg) {
		super.onFailure(e, code, msg);
		activity.finishRefresh(activity.listAttCheck);
		activity.showToast(msg);
	}
}
