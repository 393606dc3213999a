/*
 * Closes the practice plan type dialog on a tap, without handing any selected type to the host
 * screen.
 */
package com.braleto.waiyuan.view;

import android.view.View;

class CheckStatusDismissListener implements View.OnClickListener {

    final PracticePlanTypeDialog dialog;

    CheckStatusDismissListener(PracticePlanTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
