/*
 * Top-bar callback for the practice plan task screen: tapping the bar runs the activity's normal
 * back handling through onBackPressed.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class ApplyPracticePlanTaskBackListener implements TopBarCallback {
  final ApplyPracticePlanTaskActivity activity;

  ApplyPracticePlanTaskBackListener(ApplyPracticePlanTaskActivity activity) {
    this.activity = activity;
  }

  @Override public void onTopBarClick(View view) {
    activity.onBackPressed();
  }
}
