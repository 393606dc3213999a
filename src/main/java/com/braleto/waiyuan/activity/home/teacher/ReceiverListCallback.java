/*
 * Handles the reply for ReceiverListActivity's receiver list. Success and failure both end the
 * list's refresh state first. Success rebuilds receiverList from the receiverList array through
 * StudentInfo.parseJson and then calls refreshAdapter. Failure only shows the message as a toast.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.StudentInfo;

import java.util.ArrayList;

import org.json.JSONArray;

class ReceiverListCallback extends ResponseHandler {
	final ReceiverListActivity activity;

	ReceiverListCallback(ReceiverListActivity activity, Context context, boolean showDialog) {
		super(context, showDialog);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		activity.finishRefresh(activity.list);
		// The list is replaced on every success; with no dataObject it stays empty and
		// refreshAdapter is not called.
		activity.receiverList = new ArrayList<>();
		if (response.dataObject != null) {
			JSONArray arr = response.dataObject.optJSONArray("receiverList");
			// An empty or missing array sets noMoreData only outside a refresh;
			// ReceiverListRefreshListener then stops fetching pages and just completes the
			// load-more.
			if (arr != null && arr.length() > 0) {
				for (int i = 0; i < arr.length(); i++) {
					activity.receiverList.add(new StudentInfo().parseJson(arr.optJSONObject(i)));
				}
			}
			else if (!activity.isRefreshing)
				activity.noMoreData = true;
			activity.refreshAdapter();
		}
	}

	@Override
	public void onFailure(Throwable e, int code, String msg) {
		super.onFailure(e, code, msg);
		activity.finishRefresh(activity.list);
		activity.showToast(msg);
	}
}
