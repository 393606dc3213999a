/*
 * Routes debounced clicks from its view to AttCheckActivity.onClick, passing the view so the
 * activity can tell which control was tapped.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 类 名 称：AttCheckViewClickListener
 * 功 能：把点击事件转给 AttCheckActivity
 */
class AttCheckViewClickListener extends DebouncingOnClickListener {
  final AttCheckActivity$$ViewBinder viewBinder;
  final AttCheckActivity activity;

  AttCheckViewClickListener(AttCheckActivity$$ViewBinder viewBinder, AttCheckActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * The base class calls this only after its debounce check passes.
   */
  @Override public void doClick(View v) {
    activity.onClick(v);
  }
}
