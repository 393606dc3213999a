/*
 * Top-bar callback for the task editor that closes it by calling finish directly, without going
 * through saveTask or onBackPressed.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class EditPlanTaskCloseListener implements TopBarCallback {
  final EditPlanTaskActivity activity;

  EditPlanTaskCloseListener(EditPlanTaskActivity activity) {
    this.activity = activity;
  }

  @Override public void onTopBarClick(View view) {
    activity.finish();
  }
}
