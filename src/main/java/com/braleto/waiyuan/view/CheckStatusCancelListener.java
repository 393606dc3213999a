/*
 * Closes the status dialog without reporting any chosen status to the practice-check screen.
 */
package com.braleto.waiyuan.view;

import android.view.View;

class CheckStatusCancelListener implements View.OnClickListener {
    final CheckStatusDialog dialog;

    CheckStatusCancelListener(CheckStatusDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
