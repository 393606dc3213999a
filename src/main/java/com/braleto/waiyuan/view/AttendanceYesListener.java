/*
 * Passes the tapped view's id and the context to the attendance dialog's onStatusSelected. That
 * method then turns the id into status "1".
 */
package com.braleto.waiyuan.view;

import android.content.Context;
import android.view.View;

class AttendanceYesListener implements View.OnClickListener {

    final Context context;
    final AttendanceCheckDialog dialog;

    AttendanceYesListener(AttendanceCheckDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        dialog.onStatusSelected(context, view.getId());
    }
}
