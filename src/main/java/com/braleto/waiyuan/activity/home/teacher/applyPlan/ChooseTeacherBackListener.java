/*
 * Top-bar callback for the choose-teacher screen: tapping the bar runs the activity's normal back
 * handling through onBackPressed.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class ChooseTeacherBackListener implements TopBarCallback {
  final ChooseTeacherActivity activity;

  ChooseTeacherBackListener(ChooseTeacherActivity activity) {
    this.activity = activity;
  }

  @Override public void onTopBarClick(View view) {
    activity.onBackPressed();
  }
}
