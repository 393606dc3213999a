/*
 * Debounced click handler for the feedback entry: each accepted tap calls the fragment's
 * toFeedback, and the ButterKnife base class ignores rapid repeats.
 */
package com.braleto.waiyuan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackClickListener extends DebouncingOnClickListener {
  final MineFragment$$ViewBinder binder;
  final MineFragment fragment;

  FeedbackClickListener(MineFragment$$ViewBinder binder, MineFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.toFeedback();
  }
}
