/*
 * Handles the confirm button of the attendance dialog. It closes the dialog, then passes the
 * dialog's status string to the host screen. The context must be an AttCheckActivity for the cast
 * to succeed.
 */
package com.braleto.waiyuan.view;

import android.content.Context;
import android.view.View;

import com.braleto.waiyuan.activity.home.teacher.AttCheckActivity;

class AttendanceConfirmListener implements View.OnClickListener {

    final Context context;
    final AttendanceCheckDialog dialog;

    AttendanceConfirmListener(AttendanceCheckDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        ((AttCheckActivity)context).onStatusSelected(dialog.status);
    }
}
