/*
 * Forwards a click to the activity's next method. ButterKnife's DebouncingOnClickListener ignores
 * further clicks until the main thread re-enables it.
 */
package com.braleto.waiyuan.activity.complete;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompletePersonNextListener extends DebouncingOnClickListener {
  final CompletePersonActivity$$ViewBinder binder;
  final CompletePersonActivity activity;

  CompletePersonNextListener(CompletePersonActivity$$ViewBinder binder, CompletePersonActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.next();
  }
}
