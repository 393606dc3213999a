/*
 * Passes the tapped view's id and the context to the review dialog's onStatusSelected. That method
 * then sets status to "1".
 */
package com.braleto.waiyuan.view;

import android.content.Context;
import android.view.View;

class CheckSummaryYesListener implements View.OnClickListener {

    final Context context;
    final CheckSummaryDialog dialog;

    CheckSummaryYesListener(CheckSummaryDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        dialog.onStatusSelected(context, view.getId());
    }
}
