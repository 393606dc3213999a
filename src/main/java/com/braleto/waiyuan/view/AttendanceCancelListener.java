/*
 * Closes the attendance status dialog on a tap. Any status the user picked is never reported to
 * the screen.
 */
package com.braleto.waiyuan.view;

import android.view.View;

class AttendanceCancelListener implements View.OnClickListener {

    final AttendanceCheckDialog dialog;

    AttendanceCancelListener(AttendanceCheckDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
