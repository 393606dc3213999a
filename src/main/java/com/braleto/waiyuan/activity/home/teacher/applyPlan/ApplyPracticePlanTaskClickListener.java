/*
 * Passes clicks on to the practice plan task activity's onClick with the clicked view. The
 * debouncing base class drops rapid repeat clicks before doClick runs.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyPracticePlanTaskClickListener extends DebouncingOnClickListener {
  final ApplyPracticePlanTaskActivity$$ViewBinder binder;
  final ApplyPracticePlanTaskActivity activity;

  ApplyPracticePlanTaskClickListener(ApplyPracticePlanTaskActivity$$ViewBinder binder, ApplyPracticePlanTaskActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
