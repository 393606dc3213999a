/*
 * Second click handler for the choose-student screen. It passes the clicked view to the activity's
 * onClick, and repeat clicks are debounced.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseStudentSecondClickListener extends DebouncingOnClickListener {
  final ChooseStudentActivity$$ViewBinder binder;
  final ChooseStudentActivity activity;

  ChooseStudentSecondClickListener(ChooseStudentActivity$$ViewBinder binder, ChooseStudentActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
