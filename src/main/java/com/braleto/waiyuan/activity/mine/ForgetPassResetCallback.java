/*
 * Handles the password reset response. Success toasts that the password was reset and closes
 * ForgetPassActivity; failure toasts the server's error text and keeps the form open for
 * correction.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

class ForgetPassResetCallback extends ResponseHandler {

    ForgetPassActivity activity;

    ForgetPassResetCallback(ForgetPassActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);

        activity.showToast("密码已重置");
        activity.finish();
    }

    @Override
    public void onFailure(Throwable t, int statusCode, String info) {
        super.onFailure(t, statusCode, info);
        activity.showToast(info);
    }
}
