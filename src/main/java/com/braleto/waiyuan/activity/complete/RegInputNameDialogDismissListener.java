/*
 * Click listener that closes the notice dialog held by the given activity.
 */
package com.braleto.waiyuan.activity.complete;

import android.view.View;

class RegInputNameDialogDismissListener implements View.OnClickListener {
    final RegInputNameActivity activity;

    RegInputNameDialogDismissListener(RegInputNameActivity regInputNameActivity) {
        activity = regInputNameActivity;
    }

    @Override
    public void onClick(View v) {
        // Reads the dialog field at click time, so it must be set before any click.
        activity.noticeDialog.dismiss();
    }
}
