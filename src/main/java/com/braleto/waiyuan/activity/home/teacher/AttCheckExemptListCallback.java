/*
 * Parses the exemption-application list reply into AttCheckActivity.items and redraws with
 * updateList, stopping the list's refresh indicator on success and failure alike.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.ExemptionApply;

/**
 * 类 名 称：AttCheckExemptListCallback
 * 功      能：申请列表数据加载回调
 */
class AttCheckExemptListCallback extends ResponseHandler {
	final AttCheckActivity activity;

	AttCheckExemptListCallback(AttCheckActivity activity, Context context, boolean isShowLoadingDialog) {
		super(context, isShowLoadingDialog);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse res) {
		super.onSuccess(res);
		activity.finishRefresh(activity.listAttCheck);

		// items is replaced on every reply; when there is no data object it stays empty and
		// updateList is skipped.
		activity.items = new ArrayList<>();
		if (res.dataObject != null) {
			JSONArray applyList = res.dataObject.optJSONArray("schoolExemptList");
			if (null != applyList && 0 < applyList.length()) {
				for(int i = 0;i < applyList.length();i++){
					activity.items.add(new ExemptionApply().parseJson(applyList.optJSONObject(i)));
				}
			} else {
				// An empty page marks the end only outside a refresh, which stops the load-more
				// listener from asking again; an empty refresh leaves noMoreData as it was.
				if (!activity.isRefreshing) {
					activity.noMoreData = true;
				}
			}
			activity.updateList();
		}
	}

	@Override
	public void onFailure(Throwable error, int statusCode, String content) {
		super.onFailure(error, statusCode, content);
		activity.finishRefresh(activity.listAttCheck);
		activity.showToast(content);
	}
}
