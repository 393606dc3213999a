/*
 * Passes the tapped view's id and the context to the attendance dialog's onStatusSelected. That
 * method then turns the id into status "0".
 */
package com.braleto.waiyuan.view;

import android.content.Context;
import android.view.View;

class AttendanceNoListener implements View.OnClickListener {

    final Context context;
    final AttendanceCheckDialog dialog;

    AttendanceNoListener(AttendanceCheckDialog dialog, Context context) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onStatusSelected(context, view.getId());
    }
}
