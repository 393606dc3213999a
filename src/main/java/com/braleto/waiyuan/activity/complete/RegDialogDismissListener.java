/*
 * Confirm button action for RegActivity's notice dialog. It only dismisses the dialog currently
 * held in noticeDialog.
 */
package com.braleto.waiyuan.activity.complete;

import android.view.View;

class RegDialogDismissListener implements View.OnClickListener {
    final RegActivity activity;

    RegDialogDismissListener(RegActivity regActivity) {
        activity = regActivity;
    }

    @Override
    public void onClick(View v) {
        activity.noticeDialog.dismiss();
    }
}
