/*
 * Handles the top bar back action for EditPracticeActivity. If dataChanged is set, it reports
 * result code 3000 to the caller, then closes the screen in every case.
 */
package com.braleto.waiyuan.activity.complete;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class EditPracticeBackListener implements TopBarCallback {
    final EditPracticeActivity activity;

    EditPracticeBackListener(EditPracticeActivity editPracticeActivity) {
        activity = editPracticeActivity;
    }

    @Override
    public void onTopBarClick(View view) {
        if (activity.dataChanged) {
            activity.setResult(3000);
        }
        activity.finish();
    }
}
