/*
 * Forwards a click to the editor activity's chooseWoman method. ButterKnife's
 * DebouncingOnClickListener ignores further clicks until the main thread re-enables it.
 */
package com.braleto.waiyuan.activity.complete;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditChooseWomanListener extends DebouncingOnClickListener {
  final EditCompletePersonActivity$$ViewBinder binder;
  final EditCompletePersonActivity activity;

  EditChooseWomanListener(EditCompletePersonActivity$$ViewBinder binder, EditCompletePersonActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.chooseWoman();
  }
}
