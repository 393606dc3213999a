/*
 * Handles the server reply for the practice application list on PracticeCheckActivity and writes
 * straight into the activity's fields. Success and failure both end the listApply refresh
 * indicator first. Success then rebuilds applyList from the getPracticeAppList array, parsing each
 * element with StudentInfo2.fromJson, and asks the activity to redraw. Failure shows the server
 * message as a toast.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.StudentInfo2;

import java.util.ArrayList;

import org.json.JSONArray;

class PracticeApplyListCallback extends ResponseHandler {
	final PracticeCheckActivity activity;

	PracticeApplyListCallback(PracticeCheckActivity activity, Context context, boolean showDialog) {
		super(context, showDialog);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		activity.finishRefresh(activity.listApply);
		// The list is replaced on every success; with no dataObject it stays empty and
		// refreshApplyAdapter is not called.
		activity.applyList = new ArrayList<>();
		if (response.dataObject != null) {
			JSONArray arr = response.dataObject.optJSONArray("getPracticeAppList");
			// An empty or absent array sets noMoreData only when applyRefreshing is false; during
			// a refresh the emptied list is still redrawn without setting it.
			if (arr != null && arr.length() > 0) {
				for (int i = 0; i < arr.length(); i++)
					activity.applyList.add(new StudentInfo2().fromJson(arr.optJSONObject(i)));
			}
			else if (!activity.applyRefreshing)
				activity.noMoreData = true;
			activity.refreshApplyAdapter();
		}
	}

	@Override
	public void onFailure(Throwable e, int code, String msg) {
		super.onFailure(e, code, msg);
		activity.finishRefresh(activity.listApply);
		activity.showToast(msg);
	}
}
