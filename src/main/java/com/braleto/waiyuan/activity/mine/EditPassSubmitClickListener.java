/*
 * Sends the old and new passwords only when both field watchers have marked their fields as
 * holding at least six characters; otherwise the tap does nothing. The reply goes to
 * activity.requestCallback.
 */
package com.braleto.waiyuan.activity.mine;

import android.view.View;

import com.braleto.waiyuan.api.ApiClient;

/**
 * 点击修改密码
 */
class EditPassSubmitClickListener implements View.OnClickListener {
    final EditPassActivity activity;

    EditPassSubmitClickListener(EditPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.oldPassFilled && activity.newPassFilled)
            new ApiClient().changePassword(activity.context, activity.etOldPass.getText().toString(),
                    activity.etNewPass.getText().toString(), activity.requestCallback);
    }
}
