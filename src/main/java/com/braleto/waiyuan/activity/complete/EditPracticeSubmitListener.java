/*
 * Forwards submit button clicks straight to EditPracticeActivity.submitPractice, with no checks of
 * its own.
 */
package com.braleto.waiyuan.activity.complete;

import android.view.View;

class EditPracticeSubmitListener implements View.OnClickListener {
    final EditPracticeActivity activity;

    EditPracticeSubmitListener(EditPracticeActivity editPracticeActivity) {
        activity = editPracticeActivity;
    }

    @Override
    public void onClick(View v) {
        activity.submitPractice();
    }
}
