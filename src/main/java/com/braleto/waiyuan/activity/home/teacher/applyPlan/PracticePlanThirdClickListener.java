/*
 * Third click handler for the practice plan list. It passes the clicked view to the activity's
 * onClick, and DebouncingOnClickListener drops rapid repeat clicks.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PracticePlanThirdClickListener extends DebouncingOnClickListener {
  final PracticePlanActivity$$ViewBinder binder;
  final PracticePlanActivity activity;

  PracticePlanThirdClickListener(PracticePlanActivity$$ViewBinder binder, PracticePlanActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
