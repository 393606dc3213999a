/*
 * Top-bar callback for the practice content screen that forwards a tap to the activity's
 * onBackPressed, the same handling the system Back key triggers.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class ApplyPracticeContentBackListener implements TopBarCallback {
    final ApplyPracticePlanContentActivity activity;

    ApplyPracticeContentBackListener(ApplyPracticePlanContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTopBarClick(View view) {
        this.activity.onBackPressed();
    }
}
