/*
 * Handles the response to EditPracticeActivity's practice submission. The screen closes only when
 * the response reports success; otherwise it stays open with the values already entered.
 */
package com.braleto.waiyuan.activity.complete;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class EditPracticeFinishCallback extends ResponseHandler {
    final EditPracticeActivity activity;

    EditPracticeFinishCallback(EditPracticeActivity editPracticeActivity, Context context, boolean showDialog) {
        super(context, showDialog);
        activity = editPracticeActivity;
    }

    @Override
    public void onSuccess(ApiResponse apiResponse) {
        super.onSuccess(apiResponse);
        if (apiResponse.success) {
            activity.finish();
        }
    }
}
