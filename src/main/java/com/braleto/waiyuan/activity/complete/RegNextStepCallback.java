/*
 * Handles the response to RegActivity's next-step request. Success opens RegInputNameActivity with
 * the typed mobile number and closes the registration screen; failure shows the server's message.
 */
package com.braleto.waiyuan.activity.complete;

import android.content.Context;
import android.content.Intent;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class RegNextStepCallback extends ResponseHandler {
    final RegActivity activity;

    RegNextStepCallback(RegActivity regActivity, Context context, boolean showDialog) {
        super(context, showDialog);
        activity = regActivity;
    }

    @Override
    public void onSuccess(ApiResponse apiResponse) {
        super.onSuccess(apiResponse);
        if (apiResponse.success) {
            Intent intent = new Intent(activity.context, RegInputNameActivity.class);
            // The number is read from mobileEdit when the response arrives, so it is whatever the
            // field holds at that moment, not the mobile value stored by RegSendCodeCallback.
            intent.putExtra("mobile", activity.mobileEdit.getText().toString());
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public void onFailure(Throwable throwable, int errorNo, String strMsg) {
        super.onFailure(throwable, errorNo, strMsg);
        activity.showToast(strMsg);
    }
}
