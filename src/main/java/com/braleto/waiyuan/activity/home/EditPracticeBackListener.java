/*
 * Handles a top-bar tap on the edit-practice screen by finishing the activity, without setting any
 * result for the caller.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class EditPracticeBackListener implements TopBarCallback {
    final EditPracticeActivity activity;

    EditPracticeBackListener(EditPracticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTopBarClick(View view) {
        activity.finish();
    }
}
