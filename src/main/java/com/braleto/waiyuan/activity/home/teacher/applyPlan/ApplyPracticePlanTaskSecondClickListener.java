/*
 * Second click handler for the practice plan task screen. It passes the clicked view to the
 * activity's onClick, and DebouncingOnClickListener drops rapid repeat clicks.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyPracticePlanTaskSecondClickListener extends DebouncingOnClickListener {
  final ApplyPracticePlanTaskActivity$$ViewBinder binder;
  final ApplyPracticePlanTaskActivity activity;

  ApplyPracticePlanTaskSecondClickListener(ApplyPracticePlanTaskActivity$$ViewBinder binder, ApplyPracticePlanTaskActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
