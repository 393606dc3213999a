/*
 * Closes the review status dialog on a tap. The chosen status is never reported to either host
 * activity.
 */
package com.braleto.waiyuan.view;

import android.view.View;

class CheckSummaryCancelListener implements View.OnClickListener {

    final CheckSummaryDialog dialog;

    CheckSummaryCancelListener(CheckSummaryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
