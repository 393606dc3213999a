/*
 * Handles the reply to a submitted appraisal. On success it sets result code 1001 and closes the
 * appraise screen. On failure it shows the message as a toast and leaves the screen open.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

/**
 * 提交评论后返回
 */
class AppraiseSubmitCallback extends ResponseHandler {
    final AppraiseActivity activity;

    AppraiseSubmitCallback(AppraiseActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse resp) {
        super.onSuccess(resp);
        activity.setResult(1001);
        activity.finish();
    }

    @Override
    public void onFailure(Throwable error, int errorCode, String msg) {
        super.onFailure(error, errorCode, msg);
        activity.showToast(msg);
    }
}
