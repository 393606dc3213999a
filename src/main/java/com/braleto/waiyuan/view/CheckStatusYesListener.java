/*
 * Forwards a tap on the handled option to the dialog's highlightStatus, which uses the view id to
 * shade that option and set status "1".
 */
package com.braleto.waiyuan.view;

import android.content.Context;
import android.view.View;

class CheckStatusYesListener implements View.OnClickListener {
    final CheckStatusDialog dialog;
    final Context context;

    CheckStatusYesListener(CheckStatusDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        dialog.highlightStatus(context, v.getId());
    }
}
