/*
 * Debounced click handler for the practice agreement entry: each accepted tap calls the fragment's
 * toPracticeAgreement, while ButterKnife's base class drops quick repeat taps.
 */
package com.braleto.waiyuan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PracticeAgreementClickListener extends DebouncingOnClickListener {
  final MineFragment$$ViewBinder binder;
  final MineFragment fragment;

  PracticeAgreementClickListener(MineFragment$$ViewBinder binder, MineFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.toPracticeAgreement();
  }
}
