/*
 * Click handler for the plan review screen that passes the clicked view to the activity's onClick,
 * where the view decides the action; DebouncingOnClickListener drops rapid repeat clicks.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyPlanReviewClickListener2 extends DebouncingOnClickListener {
  final ApplyPlanReviewActivity$$ViewBinder binder;
  final ApplyPlanReviewActivity activity;

  ApplyPlanReviewClickListener2(ApplyPlanReviewActivity$$ViewBinder binder, ApplyPlanReviewActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
