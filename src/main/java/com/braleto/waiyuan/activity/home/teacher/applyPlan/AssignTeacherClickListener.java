/*
 * Click handler for the assign-teacher screen. It ignores which view was clicked and calls the
 * activity's no-argument onClick; repeat clicks are debounced.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssignTeacherClickListener extends DebouncingOnClickListener {
  final AssignTeacherActivity$$ViewBinder binder;
  final AssignTeacherActivity activity;

  AssignTeacherClickListener(AssignTeacherActivity$$ViewBinder binder, AssignTeacherActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick();
  }
}
