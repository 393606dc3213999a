/*
 * Forwards a click to the activity's submit method. ButterKnife's DebouncingOnClickListener
 * ignores further clicks until the main thread re-enables it.
 */
package com.braleto.waiyuan.activity.complete;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SchoolSubmitListener extends DebouncingOnClickListener {
  final CompleteSchoolActivity$$ViewBinder binder;
  final CompleteSchoolActivity activity;

  SchoolSubmitListener(CompleteSchoolActivity$$ViewBinder binder, CompleteSchoolActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.submit();
  }
}
