/*
 * Handles the job category response. Each object in the "dreamJobList" array is parsed into a
 * JobCategory, the list is cached in MyApplication and then passed to the activity. A missing or
 * empty array shows a fixed toast, and a failed request shows the failure message.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Context;

import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.JobCategory;

import java.util.ArrayList;
import java.util.List;

class WantJobParentRequestCallback extends ResponseHandler {

	final WantJobParentActivity activity;

	WantJobParentRequestCallback(WantJobParentActivity activity,
			Context context, boolean showDialog) {
		super(context, showDialog);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		if (response.dataObject.optJSONArray("dreamJobList") != null
				&& response.dataObject.optJSONArray("dreamJobList").length() > 0) {
			List list = new ArrayList();
			for (int i = 0; i < response.dataObject
					.optJSONArray("dreamJobList").length(); i++) {
				list.add(new JobCategory().parseJson(response.dataObject
						.optJSONArray("dreamJobList").optJSONObject(i)));
			}
			// Caching before updateList lets the parent and middle click listeners look up
			// children through MyApplication.getDreamJobList().
			MyApplication.setDreamJobList(list);
			activity.updateList(list);
		} else {
			activity.showToast("获取意向岗位列表出错");
		}
	}

	@Override
	public void onFailure(Throwable error, int code, String message) {
		super.onFailure(error, code, message);
		activity.showToast(message);
	}
}
