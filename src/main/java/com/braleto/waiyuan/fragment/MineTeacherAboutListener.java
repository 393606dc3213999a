/*
 * Debounced click handler created with the teacher profile fragment's view binder; it forwards a
 * click on the about entry to MineTeacherFragment.toAbout and never reads the binder.
 */
package com.braleto.waiyuan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineTeacherAboutListener extends DebouncingOnClickListener {
  final MineTeacherFragment$$ViewBinder binder;

  final MineTeacherFragment fragment;

  MineTeacherAboutListener(MineTeacherFragment$$ViewBinder binder, MineTeacherFragment fragment)
  {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view)
  {
    this.fragment.toAbout();
  }
}
