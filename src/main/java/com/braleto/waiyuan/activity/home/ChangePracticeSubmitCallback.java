/*
 * Handles the reply to the change-practice submit: a successful reply closes the screen without
 * setting a result, a reply whose success flag is false does nothing beyond the base handler, and
 * a failure toasts the given message.
 */
package com.braleto.waiyuan.activity.home;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class ChangePracticeSubmitCallback extends ResponseHandler {
    final ChangePracticeActivity activity;

    ChangePracticeSubmitCallback(ChangePracticeActivity changePracticeActivity, Context context, boolean showLoadingHint) {
        super(context, showLoadingHint);
        this.activity = changePracticeActivity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);
        if (response.success) {
            this.activity.finish();
        }
    }

    @Override
    public void onFailure(Throwable error, int code, String message) {
        super.onFailure(error, code, message);
        this.activity.showToast(message);
    }
}
