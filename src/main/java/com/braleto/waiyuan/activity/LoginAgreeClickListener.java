/*
 * On click, sets userType2 to "1", the value LoginCallback checks before starting the location
 * upload service, and shows studentTypeIcon checked and teacherTypeIcon unchecked.
 */
package com.braleto.waiyuan.activity;

import android.view.View;

import com.braleto.waiyuan.R;

class LoginAgreeClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginAgreeClickListener(LoginActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.userType2 = "1";
        activity.studentTypeIcon.setImageResource(R.mipmap.check_blue);
        activity.teacherTypeIcon.setImageResource(R.mipmap.check_gray);

    }
}
