/*
 * Sends debounced taps on its view to AttCheckActivity.onClick, which branches on the view it
 * receives.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 类 名 称：AttCheckItemClickListener
 * 功 能：把点击事件转给 AttCheckActivity
 */
class AttCheckItemClickListener extends DebouncingOnClickListener {
  final AttCheckActivity$$ViewBinder viewBinder;
  final AttCheckActivity activity;

  AttCheckItemClickListener(AttCheckActivity$$ViewBinder viewBinder, AttCheckActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * The debouncing base drops a tap that arrives while an earlier debounced click is still
   * pending.
   */
  @Override public void doClick(View v) {
    activity.onClick(v);
  }
}
