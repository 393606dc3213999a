/*
 * Passes each click on a teacher profile view to UserInfoTeacherActivity.onClick, along with the
 * clicked view. DebouncingOnClickListener calls doClick and ignores repeat clicks that arrive
 * before the main thread enables it again.
 */
package com.braleto.waiyuan.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 包名: com.braleto.waiyuan.activity.mine
 * 类描述: TeacherClickListener8
 */
 class TeacherClickListener8 extends DebouncingOnClickListener {
  final UserInfoTeacherActivity$$ViewBinder binder;
  final UserInfoTeacherActivity activity;

   TeacherClickListener8(UserInfoTeacherActivity$$ViewBinder userInfoTeacherActivity$$ViewBinder, UserInfoTeacherActivity userInfoTeacherActivity) {
    binder = userInfoTeacherActivity$$ViewBinder;
    activity = userInfoTeacherActivity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
