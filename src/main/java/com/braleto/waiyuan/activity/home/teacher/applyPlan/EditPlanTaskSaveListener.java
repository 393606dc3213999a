/*
 * Top-bar callback for the task editor that calls saveTask with true when the bar is tapped.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class EditPlanTaskSaveListener implements TopBarCallback {
  final EditPlanTaskActivity activity;

  EditPlanTaskSaveListener(EditPlanTaskActivity activity) {
    this.activity = activity;
  }

  @Override public void onTopBarClick(View view) {
    activity.saveTask(true);
  }
}
