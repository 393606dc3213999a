/*
 * Closes the rejection reason dialog on a tap. Nothing typed is passed on.
 */
package com.braleto.waiyuan.view;

import android.view.View;

class RejectReasonCancelListener implements View.OnClickListener {

    final RejectReasonDialog dialog;

    RejectReasonCancelListener(RejectReasonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
