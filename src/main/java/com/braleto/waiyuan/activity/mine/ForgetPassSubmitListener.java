/*
 * Submits the password reset only when the activity's mobile, code and new-password checks all
 * pass. The && chain stops at the first failing check, so the later checks do not run.
 */
package com.braleto.waiyuan.activity.mine;

import android.view.View;

import com.braleto.waiyuan.api.ApiClient;

class ForgetPassSubmitListener implements View.OnClickListener {

    ForgetPassActivity activity;

    ForgetPassSubmitListener(ForgetPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (activity.checkMobile() && activity.checkCode() && activity.checkNewPass()) {

            new ApiClient().forgetPassword(activity.context, activity.mobileEdit.getText().toString(),
                    activity.newPassEdit.getText().toString(), activity.requestCallback);
        }
    }
}
