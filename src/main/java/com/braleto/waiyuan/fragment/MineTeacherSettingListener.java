/*
 * Debounced click handler created with the teacher profile fragment's view binder; it forwards a
 * click on the settings entry to MineTeacherFragment.toSetting and never reads the binder.
 */
package com.braleto.waiyuan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineTeacherSettingListener extends DebouncingOnClickListener {
  final MineTeacherFragment$$ViewBinder binder;

  final MineTeacherFragment fragment;

  MineTeacherSettingListener(MineTeacherFragment$$ViewBinder binder, MineTeacherFragment fragment)
  {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view)
  {
    this.fragment.toSetting();
  }
}
