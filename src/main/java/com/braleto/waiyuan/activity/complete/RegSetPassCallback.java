/*
 * Handles the set-password response. On success it moves on to CompletePersonActivity and closes
 * the password screen. Without success nothing happens here beyond the base handler, so the user
 * stays on the form.
 */
package com.braleto.waiyuan.activity.complete;

import android.content.Context;
import android.content.Intent;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class RegSetPassCallback extends ResponseHandler {
    final RegSetPassActivity activity;

    RegSetPassCallback(RegSetPassActivity regSetPassActivity, Context context, boolean showDialog) {
        super(context, showDialog);
        activity = regSetPassActivity;
    }

    @Override
    public void onSuccess(ApiResponse apiResponse) {
        super.onSuccess(apiResponse);
        if (apiResponse.success) {
            activity.startActivity(new Intent(activity.context, CompletePersonActivity.class));
            activity.finish();
        }
    }
}
