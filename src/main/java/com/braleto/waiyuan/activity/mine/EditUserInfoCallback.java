/*
 * Handles the verification-code response for EditUserIinfoActivity. On success it stores the
 * returned mobile and code on the activity; on failure it shows the error text and sets the
 * activity's countdown to zero.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class EditUserInfoCallback extends ResponseHandler {

    EditUserIinfoActivity activity;

    EditUserInfoCallback(EditUserIinfoActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);

        // When the data object is missing, the activity keeps its earlier mobile and code.
        if (response.dataObject != null) {
            activity.mobile = response.dataObject.optString("mobile");
            activity.code = response.dataObject.optString("code");
        }
    }

    @Override
    public void onFailure(Throwable t, int statusCode, String info) {
        super.onFailure(t, statusCode, info);
        activity.showToast(info);
        // With zero left, the next SendCodeCountdown run restores the send button's text and
        // enables it.
        activity.countdown = 0;
    }
}
