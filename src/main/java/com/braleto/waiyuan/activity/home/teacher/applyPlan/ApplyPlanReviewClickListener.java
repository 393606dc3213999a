/*
 * Forwards each click to the review activity's onClick with the clicked view, after the debouncing
 * base class has filtered out rapid repeat clicks; the binder reference is only stored.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyPlanReviewClickListener extends DebouncingOnClickListener {
  final ApplyPlanReviewActivity$$ViewBinder binder;
  final ApplyPlanReviewActivity activity;

  ApplyPlanReviewClickListener(ApplyPlanReviewActivity$$ViewBinder binder, ApplyPlanReviewActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
