/*
 * Passes debounced clicks through to PracticeCheckActivity.onClick unchanged, leaving the activity
 * to choose the action from the view.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 类 名 称：PracticeCheckBackClickListener
 * 功      能：把点击事件转给 PracticeCheckActivity
 */
class PracticeCheckBackClickListener extends DebouncingOnClickListener {
  final PracticeCheckActivity$$ViewBinder viewBinder;
  final PracticeCheckActivity activity;

  PracticeCheckBackClickListener(PracticeCheckActivity$$ViewBinder viewBinder, PracticeCheckActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * Reached only when the debouncing base accepts the click.
   */
  @Override public void doClick(View v) {
    activity.onClick(v);
  }
}
