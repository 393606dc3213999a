/*
 * Handles the reply to the practice application submit. Both outcomes clear the activity's
 * submitting flag so another submit can be started; a successful reply toasts a confirmation and
 * closes the screen with result 1001, while a failure toasts the message it was given.
 */
package com.braleto.waiyuan.activity.home;

import android.content.Context;
import android.widget.Toast;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class ApplyPracticeSubmitCallback extends ResponseHandler {
    final ApplyPracticeActivity activity;

    ApplyPracticeSubmitCallback(ApplyPracticeActivity applyPracticeActivity, Context context, boolean showLoadingHint) {
        super(context, showLoadingHint);
        this.activity = applyPracticeActivity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);
        // Cleared before the success check, so a reply whose success flag is false also re-enables
        // submitting but leaves the screen open with no toast from this method.
        this.activity.submitting = false;
        if (response.success) {
            Toast.makeText(this.activity.context, "实习申请已提交", Toast.LENGTH_SHORT).show();
            this.activity.setResult(1001);
            this.activity.finish();
        }
    }

    @Override
    public void onFailure(Throwable error, int code, String message) {
        super.onFailure(error, code, message);
        this.activity.submitting = false;
        Toast.makeText(this.activity.context, message, Toast.LENGTH_SHORT).show();
    }
}
