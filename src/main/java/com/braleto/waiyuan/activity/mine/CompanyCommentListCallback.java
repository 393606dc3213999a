/*
 * Handles one page of company comments from the server. On success it stops the list's refresh
 * indicator, shows the total from "totalSize", turns the "enpappraise" array into AppraiseReview
 * objects and asks the activity to refresh the list. On failure it stops the indicator and toasts
 * the message.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.AppraiseReview;
import com.braleto.waiyuan.model.ApiResponse;

/**
 * 获取评论数据后返回
 */
class CompanyCommentListCallback extends ResponseHandler {
    final CompanyCommentActivity activity;

    CompanyCommentListCallback(CompanyCommentActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse resp) {
        super.onSuccess(resp);
        // The indicator is stopped first, so it ends whether or not the page carries any items.
        activity.finishRefresh(activity.listComment);
        if (resp.dataObject != null)
            activity.tvCommentCount.setText("全部评价(" + resp.dataObject.optString("totalSize") + ")");
        JSONArray dataArray = resp.dataObject == null ? null : resp.dataObject.optJSONArray("enpappraise");
        if (dataArray != null && dataArray.length() > 0) {
            // A fresh list holds only this page, because CompanyCommentListRefresher appends
            // commentList to the adapter, or replaces the adapter's items with it during a
            // refresh.
            activity.commentList = new ArrayList<>();
            for (int i = 0; i < dataArray.length(); i++) {
                AppraiseReview appraise = new AppraiseReview().fromJson(dataArray.optJSONObject(i));
                activity.commentList.add(appraise);
            }
            activity.refreshList();
        } else if (!activity.isRefreshing)
            activity.noMoreData = true;
    }

    @Override
    public void onFailure(Throwable e, int code, String content) {
        super.onFailure(e, code, content);
        activity.finishRefresh(activity.listComment);
        activity.showToast(content);
    }
}
