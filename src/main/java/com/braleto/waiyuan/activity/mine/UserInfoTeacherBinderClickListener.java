/*
 * Butter Knife debouncing listener that forwards each accepted click to the activity's onClick. A
 * repeat click arriving before the base class re-enables clicks is ignored.
 */
package com.braleto.waiyuan.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoTeacherBinderClickListener extends DebouncingOnClickListener {
    final UserInfoTeacherActivity$$ViewBinder binder;
    final UserInfoTeacherActivity activity;

    UserInfoTeacherBinderClickListener(UserInfoTeacherActivity$$ViewBinder binder, UserInfoTeacherActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
