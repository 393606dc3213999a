/*
 * Dismiss button of the notice dialog: closes the dialog and does nothing else.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

class ChangePracticeDismissListener implements View.OnClickListener {
    final ChangePracticeActivity activity;

    ChangePracticeDismissListener(ChangePracticeActivity changePracticeActivity) {
        this.activity = changePracticeActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.noticeDialog.dismiss();
    }
}
