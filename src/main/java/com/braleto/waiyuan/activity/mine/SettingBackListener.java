/*
 * Closes the settings page when its top-bar item is tapped, by calling finish on the activity it
 * holds.
 */
package com.braleto.waiyuan.activity.mine;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

/**
 * 包名: com.braleto.waiyuan.activity.mine
 * 类描述: SettingBackListener
 */
class SettingBackListener implements TopBarCallback {
    final SettingActivity activity;

    SettingBackListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onTopBarClick(View v) {
        this.activity.finish();
    }
}
