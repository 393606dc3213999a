/*
 * Handles a tap on the user info page's top-bar item by calling onBackPressed rather than finish.
 * Any back handling the activity overrides therefore also runs.
 */
package com.braleto.waiyuan.activity.mine;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

/**
 * 包名: com.braleto.waiyuan.activity.mine
 * 类描述: UserInfoBackListener
 */
class UserInfoBackListener implements TopBarCallback {
    final UserInfoActivity activity;

    UserInfoBackListener(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override
    public void onTopBarClick(View v) {
        this.activity.onBackPressed();
    }
}
