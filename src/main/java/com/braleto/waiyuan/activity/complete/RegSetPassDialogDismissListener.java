/*
 * Confirm button action for RegSetPassActivity's notice dialog. It dismisses whichever dialog
 * noticeDialog currently holds.
 */
package com.braleto.waiyuan.activity.complete;

import android.view.View;

class RegSetPassDialogDismissListener implements View.OnClickListener {
    final RegSetPassActivity activity;

    RegSetPassDialogDismissListener(RegSetPassActivity regSetPassActivity) {
        activity = regSetPassActivity;
    }

    @Override
    public void onClick(View v) {
        activity.noticeDialog.dismiss();
    }
}
