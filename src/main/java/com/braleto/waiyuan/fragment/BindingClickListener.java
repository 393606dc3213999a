/*
 * Debounced click handler for the binding entry: each accepted tap calls the fragment's toBinding,
 * and the ButterKnife base class filters quick double taps.
 */
package com.braleto.waiyuan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindingClickListener extends DebouncingOnClickListener {
  final MineFragment$$ViewBinder binder;
  final MineFragment fragment;

  BindingClickListener(MineFragment$$ViewBinder binder, MineFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.toBinding();
  }
}
