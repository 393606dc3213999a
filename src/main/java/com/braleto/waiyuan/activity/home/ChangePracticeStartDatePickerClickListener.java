/*
 * Shows the activity's start-date dialog when the field is tapped; the dialog must already exist
 * on the activity by then.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

class ChangePracticeStartDatePickerClickListener implements View.OnClickListener {
    final ChangePracticeActivity activity;

    ChangePracticeStartDatePickerClickListener(ChangePracticeActivity changePracticeActivity) {
        this.activity = changePracticeActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startDateDialog.show();
    }
}
