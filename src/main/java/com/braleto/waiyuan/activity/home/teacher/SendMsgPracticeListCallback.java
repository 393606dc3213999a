/*
 * Loads the practice plans for SendMsgActivity's plan picker. On a success with data, plans is
 * replaced. A non-empty priacticeList array yields a leading "all plans" entry with id "0",
 * followed by each element parsed through PlanInfo.fromJson. A ListSelectDialog is then built over
 * that list, with the activity as its listener. Failure only shows a toast.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.PlanInfo;
import com.braleto.waiyuan.view.ListSelectDialog;

import java.util.ArrayList;

import org.json.JSONArray;

class SendMsgPracticeListCallback extends ResponseHandler {
	final SendMsgActivity activity;

	SendMsgPracticeListCallback(SendMsgActivity activity, Context context, boolean showDialog) {
		super(context, showDialog);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		if (response.dataObject != null) {
			activity.plans = new ArrayList<>();
			JSONArray arr = response.dataObject.optJSONArray("priacticeList");
			// With an empty or absent array, plans stays empty and planDialog keeps whatever value
			// it already had.
			if (arr != null && arr.length() > 0) {
				activity.plans.add(0, new PlanInfo("0", "所有计划", false));
				for (int i = 0; i < arr.length(); i++)
					activity.plans.add(new PlanInfo().fromJson(arr.optJSONObject(i)));
				activity.planDialog = new ListSelectDialog(activity.context, activity.plans, activity);
			}
		}
	}

	@Override
	public void onFailure(Throwable e, int code, String msg) {
		super.onFailure(e, code, msg);
		activity.showToast(msg);
	}
}
