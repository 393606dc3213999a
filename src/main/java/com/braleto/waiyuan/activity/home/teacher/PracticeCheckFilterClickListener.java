/*
 * Hands each debounced click on its view to PracticeCheckActivity.onClick, which receives the view
 * and picks the action.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 类 名 称：PracticeCheckFilterClickListener
 * 功 能：把点击事件转给 PracticeCheckActivity
 */
class PracticeCheckFilterClickListener extends DebouncingOnClickListener {
  final PracticeCheckActivity$$ViewBinder viewBinder;
  final PracticeCheckActivity activity;

  PracticeCheckFilterClickListener(PracticeCheckActivity$$ViewBinder viewBinder, PracticeCheckActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * The base skips this call when a previous debounced click has not yet been released.
   */
  @Override public void doClick(View v) {
    activity.onClick(v);
  }
}
