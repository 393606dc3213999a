/*
 * Handles the save tap in two modes chosen by the activity's type and phoneMode fields. With type
 * "21" it copies the password and phone fields into the activity, then sends the new phone with
 * the entered code. Otherwise, if phoneMode is set, it stores the content field and calls submit.
 */
package com.braleto.waiyuan.activity.mine;

import android.view.View;

import com.braleto.waiyuan.api.ApiClient;

/**
 * 点击保存修改
 */
class EditTeacherNameSubmitClickListener implements View.OnClickListener {
    final EditTeacherNameActivity activity;

    EditTeacherNameSubmitClickListener(EditTeacherNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.type.equals("21")) {
            activity.pass = activity.etPass.getText().toString();
            activity.phone = activity.etPhone.getText().toString();
            activity.newPhone = activity.etNewPhone.getText().toString();
            // Nothing is sent unless checkPhone passes.
            if (activity.checkPhone())
                new ApiClient().saveNewPhone(activity.context, activity.newPhone,
                        activity.etCode.getText().toString(), activity.pass, activity.requestCallback);
        } else if (activity.phoneMode) {
            activity.content = activity.etContent.getText().toString();
            activity.submit();
        }
    }
}
