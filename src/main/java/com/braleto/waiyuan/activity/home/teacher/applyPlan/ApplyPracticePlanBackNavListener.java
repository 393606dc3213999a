/*
 * Top-bar callback for the apply-plan screen that calls finish directly rather than going through
 * onBackPressed as the content and score screens do.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class ApplyPracticePlanBackNavListener implements TopBarCallback {
    final ApplyPracticePlanActivity activity;

    ApplyPracticePlanBackNavListener(ApplyPracticePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTopBarClick(View view) {
        this.activity.finish();
    }
}
