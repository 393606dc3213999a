/*
 * Click handler for the practice plan task screen that passes the clicked view to the activity's
 * onClick, where the view picks the action; DebouncingOnClickListener drops rapid repeat clicks.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyPracticePlanTaskClickListener2 extends DebouncingOnClickListener {
  final ApplyPracticePlanTaskActivity$$ViewBinder binder;
  final ApplyPracticePlanTaskActivity activity;

  ApplyPracticePlanTaskClickListener2(ApplyPracticePlanTaskActivity$$ViewBinder binder, ApplyPracticePlanTaskActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
