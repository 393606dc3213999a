/*
 * Forwards clicks to ApplyScoreActivity.submit(). ButterKnife's DebouncingOnClickListener drops a
 * click that follows another too quickly, so a double tap triggers only one submit.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplySubmitClickListener extends DebouncingOnClickListener {
  final ApplyScoreActivity$$ViewBinder binder;

  final ApplyScoreActivity activity;

  ApplySubmitClickListener(ApplyScoreActivity$$ViewBinder binder, ApplyScoreActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.submit();
  }
}
