/*
 * Handles the send-code response for RegActivity. It stores the returned mobile and code and
 * starts the 60-second resend countdown.
 */
package com.braleto.waiyuan.activity.complete;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class RegSendCodeCallback extends ResponseHandler {
    final RegActivity activity;

    RegSendCodeCallback(RegActivity regActivity, Context context, boolean showDialog) {
        super(context, showDialog);
        activity = regActivity;
    }

    @Override
    public void onSuccess(ApiResponse apiResponse) {
        super.onSuccess(apiResponse);
        // Only the data object is checked, not success. When it is present, the count is set to 60
        // and the first tick runs at once, showing "59s".
        if (apiResponse.dataObject != null) {
            activity.mobile = apiResponse.dataObject.optString("mobile");
            activity.verifyCode = apiResponse.dataObject.optString("code");
            activity.countdownSeconds = 60;
            activity.countdownRunnable.run();
        }
    }

    @Override
    public void onFailure(Throwable throwable, int errorNo, String strMsg) {
        super.onFailure(throwable, errorNo, strMsg);
        activity.showToast(strMsg);
        // Zeroing the counter makes an already queued tick end the countdown and enable the send
        // view again.
        activity.countdownSeconds = 0;
    }
}
