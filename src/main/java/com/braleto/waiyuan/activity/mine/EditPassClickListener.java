/*
 * Opens the password edit screen from the settings page. The settings page is not finished, so it
 * stays behind the new screen.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Intent;
import android.view.View;

/**
 * 包名: com.braleto.waiyuan.activity.mine
 * 类描述: EditPassClickListener
 */
class EditPassClickListener implements View.OnClickListener {
    final SettingActivity activity;

    EditPassClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity.context, EditPassActivity.class));
    }
}
