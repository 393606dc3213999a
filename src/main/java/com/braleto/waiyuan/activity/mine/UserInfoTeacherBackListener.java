/*
 * Closes the user-info activity when its top-bar button is tapped, returning to the previous
 * screen.
 */
package com.braleto.waiyuan.activity.mine;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

/**
 * 点击后关闭页面
 */
class UserInfoTeacherBackListener implements TopBarCallback {
    final UserInfoTeacherActivity activity;

    UserInfoTeacherBackListener(UserInfoTeacherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTopBarClick(View v) {
        activity.finish();
    }
}
