/*
 * Requests a verification code only when the mobile field holds exactly 11 characters; otherwise
 * it toasts a request for a valid number.
 */
package com.braleto.waiyuan.activity.mine;

import android.view.View;

import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.util.StringUtils;

class ForgetPassSendCodeListener implements View.OnClickListener {

    ForgetPassActivity activity;

    ForgetPassSendCodeListener(ForgetPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if ((!StringUtils.isEmpty(activity.mobileEdit.getText().toString()))
                && activity.mobileEdit.getText().toString().length() == 11) {

            // The countdown starts before the request is sent. Calling run directly shows "59s" at
            // once and disables the button, and a failed request later resets the counter to zero.
            activity.countdownSeconds = 60;
            activity.countdownRunnable.run();

            new ApiClient().goIntoSentIdentifyCode(activity.context,
                    activity.mobileEdit.getText().toString(), activity.requestTask);

        } else {
            activity.showToast("请输入正确的手机号");
        }
    }
}
