/*
 * Forwards each accepted debounced click to PracticeCheckActivity.onClick with the tapped view, so
 * the activity decides the response.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 类 名 称：PracticeCheckSearchClickListener
 * 功 能：把点击事件转给 PracticeCheckActivity
 */
class PracticeCheckSearchClickListener extends DebouncingOnClickListener {
  final PracticeCheckActivity$$ViewBinder viewBinder;
  final PracticeCheckActivity activity;

  PracticeCheckSearchClickListener(PracticeCheckActivity$$ViewBinder viewBinder, PracticeCheckActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * The debouncing base invokes this only when no earlier click is still pending.
   */
  @Override public void doClick(View v) {
    activity.onClick(v);
  }
}
