/*
 * Handles the change-password reply. On success it shows a confirmation toast and closes the
 * screen. On failure it toasts the server's message and leaves the screen open.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

/**
 * 提交后回调
 */
class EditPassSubmitCallback extends ResponseHandler {
    final EditPassActivity activity;

    EditPassSubmitCallback(EditPassActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse resp) {
        super.onSuccess(resp);
        activity.showToast("修改成功");
        activity.finish();
    }

    @Override
    public void onFailure(Throwable error, int errorCode, String msg) {
        super.onFailure(error, errorCode, msg);
        activity.showToast(msg);
    }
}
