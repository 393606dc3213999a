/*
 * Handles the user-info reply. With a data object, it parses a new UserInfo into activity.user and
 * calls fillViews to show it. A success without data toasts the no-data string, and a failure
 * toasts the message.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Context;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.UserInfo;

/**
 * 获取新数据回调
 */
class UserInfoTeacherRequestCallback extends ResponseHandler {
    final UserInfoTeacherActivity activity;

    UserInfoTeacherRequestCallback(UserInfoTeacherActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse resp) {
        super.onSuccess(resp);
        // User and views are replaced only when data is present, so a reply without data leaves
        // the earlier values on screen.
        if (resp.dataObject != null) {
            activity.user = new UserInfo().parseJson(resp.dataObject);
            activity.fillViews();
        } else
            activity.showToast(activity.getResString(R.string.request_no_data));
    }

    @Override
    public void onFailure(Throwable error, int errorCode, String msg) {
        super.onFailure(error, errorCode, msg);
        activity.showToast(msg);
    }
}
