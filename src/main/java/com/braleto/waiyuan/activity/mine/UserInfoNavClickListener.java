/*
 * Opens the profile screen from the settings page, choosing the screen by the page's userType.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Intent;
import android.view.View;

/**
 * 包名: com.braleto.waiyuan.activity.mine
 * 类描述: UserInfoNavClickListener
 */
class UserInfoNavClickListener implements View.OnClickListener {

    final SettingActivity activity;

    UserInfoNavClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onClick(View v) {

        // userType "1" opens UserInfoActivity and "2" opens UserInfoTeacherActivity, and any other
        // value does nothing. The two checks are separate ifs, but one string can match only one
        // of them.
        if(activity.userType.equals("1")){
            this.activity.startActivity(new Intent(this.activity.context, UserInfoActivity.class));
        }
        if(activity.userType.equals("2")){
            this.activity.startActivity(new Intent(this.activity.context, UserInfoTeacherActivity.class));
        }
    }
}
