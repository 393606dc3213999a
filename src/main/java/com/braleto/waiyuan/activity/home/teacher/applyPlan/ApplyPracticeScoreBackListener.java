/*
 * Top-bar callback for the practice score screen that forwards a tap to the activity's
 * onBackPressed, so it runs the same handling as the system Back key.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class ApplyPracticeScoreBackListener implements TopBarCallback {
    final ApplyPracticePlanScoreActivity activity;

    ApplyPracticeScoreBackListener(ApplyPracticePlanScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTopBarClick(View view) {
        this.activity.onBackPressed();
    }
}
