package com.braleto.waiyuan.activity.home.teacher;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

/**
 * 类 名 称：PracticeCheckRefreshCallback
 * 功 能：操作成功后刷新列表
 */
class PracticeCheckRefreshCallback extends ResponseHandler {
	final PracticeCheckActivity activity;

	PracticeCheckRefreshCallback(PracticeCheckActivity activity, Context context, boolean isShowLoadingDialog) {
		super(context, isShowLoadingDialog);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse res) {
		super.onSuccess(res);

		// Reload only when res.success is set. Otherwise nothing further happens here beyond the
		// base handler.
		if (res.success) {
			// Called before loadLists, the same order the other check screens use to reload their
			// lists.
			activity.startRefresh();
			activity.loadLists();
		}
	}

	@Override
	public void onFailure(Throwable error, int statusCode, String content) {
		super.onFailure(error, statusCode, content);
		activity.showToast(content);
	}
}
