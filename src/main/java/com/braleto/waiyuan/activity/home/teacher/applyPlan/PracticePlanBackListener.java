/*
 * Top-bar callback for the practice plan list that closes the screen by calling finish directly,
 * not onBackPressed.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class PracticePlanBackListener implements TopBarCallback {
  final PracticePlanActivity activity;

  PracticePlanBackListener(PracticePlanActivity activity) {
    this.activity = activity;
  }

  @Override public void onTopBarClick(View view) {
    activity.finish();
  }
}
