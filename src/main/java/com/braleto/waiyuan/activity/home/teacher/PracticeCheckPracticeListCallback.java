/*
 * Fills PracticeCheckActivity.planList from the reply's "priacticeList" array and builds a
 * ListSelectDialog over it, with the activity as its listener; a failure shows the content as a
 * toast.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.PlanInfo;
import com.braleto.waiyuan.view.ListSelectDialog;

/**
 * 类 名 称：PracticeCheckPracticeListCallback
 * 功 能：计划列表
 */
class PracticeCheckPracticeListCallback extends ResponseHandler {
	final PracticeCheckActivity activity;

	PracticeCheckPracticeListCallback(PracticeCheckActivity activity, Context context, boolean isShowLoadingDialog) {
		super(context, isShowLoadingDialog);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse res) {
		super.onSuccess(res);

		// The success flag is not consulted; a null data object leaves planList and planDialog as
		// they were.
		if (res.dataObject != null) {
			activity.planList = new ArrayList<>();
			JSONArray plans = res.dataObject.optJSONArray("priacticeList");
			// With no entries the new planList stays empty and planDialog is not rebuilt; two
			// plans produce three entries, with the id "0" 全部 entry at index 0.
			if (null != plans && 0 < plans.length()) {
				activity.planList.add(0, new PlanInfo("0", "全部", false));
				for (int i = 0; i < plans.length(); i++) {
					activity.planList.add(new PlanInfo().fromJson(plans.optJSONObject(i)));
				}

				activity.planDialog = new ListSelectDialog(activity.context, activity.planList, activity);
			}
		}
	}

	@Override
	public void onFailure(Throwable error, int statusCode, String content) {
		super.onFailure(error, statusCode, content);
		activity.showToast(content);
	}
}
