/*
 * Top-bar callback for the assign-teacher screen: tapping the bar runs the activity's normal back
 * handling through onBackPressed.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class AssignTeacherBackListener implements TopBarCallback {
  final AssignTeacherActivity activity;

  AssignTeacherBackListener(AssignTeacherActivity activity) {
    this.activity = activity;
  }

  @Override public void onTopBarClick(View view) {
    activity.onBackPressed();
  }
}
