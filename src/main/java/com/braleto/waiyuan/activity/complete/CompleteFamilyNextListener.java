/*
 * Forwards a click to the activity's next method. ButterKnife's DebouncingOnClickListener ignores
 * further clicks until the main thread re-enables it.
 */
package com.braleto.waiyuan.activity.complete;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompleteFamilyNextListener extends DebouncingOnClickListener {
  final CompleteFamilyActivity$$ViewBinder binder;
  final CompleteFamilyActivity activity;

  CompleteFamilyNextListener(CompleteFamilyActivity$$ViewBinder binder, CompleteFamilyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.next();
  }
}
