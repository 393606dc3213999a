/*
 * Confirm handler for the task editor. It ignores which view was clicked and calls the activity's
 * confirm; rapid repeat clicks are debounced.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditPlanTaskConfirmClickListener extends DebouncingOnClickListener {
  final EditPlanTaskActivity$$ViewBinder binder;
  final EditPlanTaskActivity activity;

  EditPlanTaskConfirmClickListener(EditPlanTaskActivity$$ViewBinder binder, EditPlanTaskActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.confirm();
  }
}
