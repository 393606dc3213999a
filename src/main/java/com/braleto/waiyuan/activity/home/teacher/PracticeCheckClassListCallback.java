/*
 * Builds PracticeCheckActivity's class filter from the class-list reply, then wraps the list in a
 * CheckSelectDialog whose listener is the activity; a failed request shows the content as a toast.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.ClassInfo;
import com.braleto.waiyuan.view.CheckSelectDialog;

/**
 * 类 名 称：PracticeCheckClassListCallback
 * 功 能：班级列表
 */
class PracticeCheckClassListCallback extends ResponseHandler {
	final PracticeCheckActivity activity;

	PracticeCheckClassListCallback(PracticeCheckActivity activity, Context context, boolean isShowLoadingDialog) {
		super(context, isShowLoadingDialog);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse res) {
		super.onSuccess(res);

		// Only a non-null data object is checked, not the success flag; without one, classList and
		// classDialog are left unchanged.
		if (res.dataObject != null) {
			activity.classList = new ArrayList<>();
			JSONArray classes = res.dataObject.optJSONArray("classList");
			// A missing or empty array yields an empty classList and keeps the old classDialog;
			// one class gives two entries, the id "0" 全部 entry and then that class.
			if (null != classes && 0 < classes.length()) {
				activity.classList.add(0, new ClassInfo("0", "全部", false));
				for (int i = 0; i < classes.length(); i++) {
					activity.classList.add(new ClassInfo().parseFromJson(classes.optJSONObject(i)));
				}

				activity.classDialog = new CheckSelectDialog(activity.context, activity.classList, activity);
			}
		}
	}

	@Override
	public void onFailure(Throwable error, int statusCode, String content) {
		super.onFailure(error, statusCode, content);
		activity.showToast(content);
	}
}
