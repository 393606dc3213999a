/*
 * Click handler for the choose-student screen that passes the clicked view to the activity's
 * onClick; DebouncingOnClickListener drops rapid repeat clicks.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseStudentClickListener extends DebouncingOnClickListener {
  final ChooseStudentActivity$$ViewBinder binder;
  final ChooseStudentActivity activity;

  ChooseStudentClickListener(ChooseStudentActivity$$ViewBinder binder, ChooseStudentActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
