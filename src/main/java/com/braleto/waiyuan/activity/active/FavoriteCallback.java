/*
 * Handles the reply to a favorite toggle on a search result. On success it flips the favorite flag
 * of the question at the activity's clickedPosition in resultList, moves its favorite count by
 * one, and posts the activity's resultRunnable to the UI thread. On failure it shows the message
 * as a toast. clickedPosition must still point at the same entry when the reply arrives.
 */
package com.braleto.waiyuan.activity.active;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

/**
 * 收藏问题响应回调
 */
class FavoriteCallback extends ResponseHandler {
    final SearchQuestionActivity activity;

    /**
     * 构造函数，绑定外部类实例和提示窗口
     * @param activity SearchQuestionActivity
     * @param context Context 窗口所在的Context
     * @param showDialog 是否显示提示窗口
     */
    FavoriteCallback(SearchQuestionActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse rs) {
        super.onSuccess(rs);
        // The toggle works like this: "1" becomes "0" and the count drops by one, while any other
        // flag becomes "1" and the count rises by one, so "5" becomes "6". collectNum must be an
        // integer string, or parseInt throws.
        if (activity.resultList.get(activity.clickedPosition).isMyCollect.equals("1")) {
            activity.resultList.get(activity.clickedPosition).isMyCollect = "0";
            activity.resultList.get(activity.clickedPosition).collectNum = "" + (Integer.parseInt(activity.resultList.get(activity.clickedPosition).collectNum) - 1);
        } else {
            activity.resultList.get(activity.clickedPosition).isMyCollect = "1";
            activity.resultList.get(activity.clickedPosition).collectNum = "" + (Integer.parseInt(activity.resultList.get(activity.clickedPosition).collectNum) + 1);
        }
        // The list data was changed in place above, so resultRunnable must run afterwards to show
        // the new flag and count.
        activity.runOnUiThread(activity.resultRunnable);
    }

    @Override
    public void onFailure(Throwable error, int statusCode, String msg) {
        super.onFailure(error, statusCode, msg);
        activity.showToast(msg);
    }
}
