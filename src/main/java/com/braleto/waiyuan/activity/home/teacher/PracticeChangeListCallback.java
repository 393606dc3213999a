package com.braleto.waiyuan.activity.home.teacher;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.ChangeApplyInfo;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Loads the "getPracticeAppChangeList" response into the activity's change list and stops the
 * change list's refresh indicator on success and on failure.
 */
class PracticeChangeListCallback extends ResponseHandler {
	final PracticeCheckActivity activity;

	PracticeChangeListCallback(PracticeCheckActivity activity, Context context, boolean showDialog) {
		super(context, showDialog);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		activity.finishRefresh(activity.listChange);
		// The list is replaced on every success; with no dataObject it stays empty and
		// refreshChangeAdapter is not called.
		activity.changeList = new ArrayList<>();
		if (response.dataObject != null) {
			JSONArray arr = response.dataObject.optJSONArray("getPracticeAppChangeList");
			// An empty or absent array sets changeLoaded only when changeRefreshing is
			// false.
			if (arr != null && arr.length() > 0) {
				for (int i = 0; i < arr.length(); i++)
					activity.changeList.add(new ChangeApplyInfo().fromJson(arr.optJSONObject(i)));
			}
			else if (!activity.changeRefreshing)
				activity.changeLoaded = true;
			activity.refreshChangeAdapter();
		}
	}

	@Override
	public void onFailure(Throwable e, int code, String msg) {
		super.onFailure(e, code, msg);
		activity.finishRefresh(activity.listChange);
		activity.showToast(msg);
	}
}
