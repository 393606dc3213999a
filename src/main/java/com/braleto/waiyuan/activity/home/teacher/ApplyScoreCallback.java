/*
 * Receives the score-summary reply for ApplyScoreActivity, parses a successful one into a
 * ScoreSummary for bindPlanInfo, and shows the failure content as a toast.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.ScoreSummary;

/**
 * 类 名 称：ApplyScoreCallback
 * 功 能：评分信息加载的回调
 */
class ApplyScoreCallback extends ResponseHandler {
    final ApplyScoreActivity activity;

    ApplyScoreCallback(ApplyScoreActivity activity, Context context, boolean isShowLoadingDialog) {
        super(context, isShowLoadingDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse res) {
        super.onSuccess(res);

        // Both the success flag and a non-null data object are needed; a reply missing either
        // binds nothing and leaves the screen as it was.
        if (res.success && res.dataObject != null) {
            ScoreSummary summary = new ScoreSummary().parseJson(res.dataObject);
            activity.bindPlanInfo(summary);
        }
    }

    @Override
    public void onFailure(Throwable error, int statusCode, String content) {
        super.onFailure(error, statusCode, content);
        activity.showToast(content);
    }
}
