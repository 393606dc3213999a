/*
 * Handles the notice list response. It stops the refresh indicator, parses the noticeList array
 * into Notice objects and gives them to the activity's updateList. An empty page ends paging.
 */
package com.braleto.waiyuan.activity.home;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.Notice;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

class NoticeListCallback extends ResponseHandler {
	final NoticeActivity activity;

	NoticeListCallback(NoticeActivity activity,
			Context context, boolean showDialog) {
		super(context, showDialog);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse result) {
		super.onSuccess(result);
		// Runs before the result is checked, so the indicator stops even when the request failed
		// or returned no data.
		activity.finishRefresh(this.activity.listView);
		if ((!result.success) || (result.dataObject == null))
			return;
		JSONArray noticeList = result.dataObject.optJSONArray("noticeList");
		// A missing or empty array during load-more sets isLastPage. During a refresh it leaves
		// the flag alone, and the current rows stay.
		if ((noticeList == null) || (noticeList.length() <= 0)) {
			if (!this.activity.isRefreshing)
				this.activity.isLastPage = true;
			return;
		}
		List<Notice> noticeArrayList = new ArrayList<Notice>();
		for (int i = 0; i < noticeList.length(); i++) {
			noticeArrayList
					.add(new Notice().fromJson(noticeList.optJSONObject(i)));
		}
		// Hands over the parsed list. Whether it replaces or appends depends on the activity's
		// isRefreshing.
		this.activity.updateList(noticeArrayList);
	}
}
