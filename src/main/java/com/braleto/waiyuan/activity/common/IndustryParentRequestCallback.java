/*
 * Handles the industry list response. Each object in the "inderstryList" array is parsed into an
 * Industry, the list is cached in MyApplication and then handed to the activity. A missing or
 * empty array shows a fixed toast, and a failed request shows the failure message.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Context;

import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.Industry;

import java.util.ArrayList;
import java.util.List;

class IndustryParentRequestCallback extends ResponseHandler {

	final IndustryParentActivity activity;

	IndustryParentRequestCallback(IndustryParentActivity activity,
			Context context, boolean showDialog) {
		super(context, showDialog);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		if (response.dataObject.optJSONArray("inderstryList") != null
				&& response.dataObject.optJSONArray("inderstryList").length() > 0) {
			List list = new ArrayList();
			for (int i = 0; i < response.dataObject
					.optJSONArray("inderstryList").length(); i++) {
				list.add(new Industry().fromJson(response.dataObject
						.optJSONArray("inderstryList").optJSONObject(i)));
			}
			// Caching first lets IndustryParentItemClickListener find children through
			// MyApplication.getIndustryList() on later taps.
			MyApplication.setIndustryList(list);
			activity.updateList(list);
		} else {
			activity.showToast("获取行业列表出错");
		}
	}

	@Override
	public void onFailure(Throwable error, int code, String message) {
		super.onFailure(error, code, message);
		activity.showToast(message);
	}
}
