/*
 * Passes debounced clicks on to AttCheckActivity.onClick along with the tapped view.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 类 名 称：AttCheckButtonClickListener
 * 功 能：把点击事件转给 AttCheckActivity
 */
class AttCheckButtonClickListener extends DebouncingOnClickListener {
  final AttCheckActivity$$ViewBinder viewBinder;
  final AttCheckActivity activity;

  AttCheckButtonClickListener(AttCheckActivity$$ViewBinder viewBinder, AttCheckActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * ButterKnife's DebouncingOnClickListener calls doClick only while no earlier debounced click is
   * pending, so a rapid double tap reaches onClick once.
   */
  @Override public void doClick(View v) {
    activity.onClick(v);
  }
}
