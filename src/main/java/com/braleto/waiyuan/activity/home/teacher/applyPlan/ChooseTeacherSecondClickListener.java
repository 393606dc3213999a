/*
 * Second click handler for the choose-teacher screen. It passes the clicked view to the activity's
 * onClick, and repeat clicks are debounced.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseTeacherSecondClickListener extends DebouncingOnClickListener {
  final ChooseTeacherActivity$$ViewBinder binder;
  final ChooseTeacherActivity activity;

  ChooseTeacherSecondClickListener(ChooseTeacherActivity$$ViewBinder binder, ChooseTeacherActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
