/*
 * Click handler for the choose-teacher screen that passes the clicked view to the activity's
 * onClick; DebouncingOnClickListener drops rapid repeat clicks.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseTeacherClickListener extends DebouncingOnClickListener {
  final ChooseTeacherActivity$$ViewBinder binder;
  final ChooseTeacherActivity activity;

  ChooseTeacherClickListener(ChooseTeacherActivity$$ViewBinder binder, ChooseTeacherActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
