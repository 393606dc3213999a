/*
 * Debounced click handler created with the student fragment's view binder; it passes the clicked
 * view to MyStudentFragment.onClick and never reads the binder.
 */
package com.braleto.waiyuan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyStudentSecondClickListener extends DebouncingOnClickListener {
  final MyStudentFragment$$ViewBinder binder;

  final MyStudentFragment fragment;

  MyStudentSecondClickListener(MyStudentFragment$$ViewBinder binder, MyStudentFragment fragment)
  {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view)
  {
    this.fragment.onClick(view);
  }
}
