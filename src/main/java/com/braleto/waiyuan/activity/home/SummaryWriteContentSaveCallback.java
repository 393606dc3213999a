/*
 * Handles the reply to saving a summary: a successful reply closes the screen with result 1001, a
 * reply whose success flag is false does nothing beyond the base handler, and a failure toasts the
 * given message.
 */
package com.braleto.waiyuan.activity.home;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class SummaryWriteContentSaveCallback extends ResponseHandler {
    final SummaryWriteContentActivity activity;

    SummaryWriteContentSaveCallback(SummaryWriteContentActivity summaryWriteContentActivity, Context context, boolean showLoadingHint) {
        super(context, showLoadingHint);
        this.activity = summaryWriteContentActivity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);
        if (response.success) {
            // Set before finish so the calling screen receives 1001 when this one closes.
            this.activity.setResult(1001);
            this.activity.finish();
        }
    }

    @Override
    public void onFailure(Throwable error, int code, String message) {
        super.onFailure(error, code, message);
        this.activity.showToast(message);
    }
}
