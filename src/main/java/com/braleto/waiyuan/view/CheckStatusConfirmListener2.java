/*
 * Confirms the status dialog: it closes the dialog, then passes the dialog's current status, "0"
 * or "1", to the PracticeCheckActivity given as context. The context must be that activity or the
 * cast fails.
 */
package com.braleto.waiyuan.view;

import android.content.Context;
import android.view.View;

import com.braleto.waiyuan.activity.home.teacher.PracticeCheckActivity;

class CheckStatusConfirmListener2 implements View.OnClickListener {
    final CheckStatusDialog dialog;
    final Context context;

    CheckStatusConfirmListener2(CheckStatusDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        ((PracticeCheckActivity) context).onApplyStatusSelected(dialog.status);
    }
}
