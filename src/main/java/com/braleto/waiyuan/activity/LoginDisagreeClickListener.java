/*
 * On click, sets userType2 to "2", so LoginCallback starts no location upload service, and shows
 * teacherTypeIcon checked and studentTypeIcon unchecked.
 */
package com.braleto.waiyuan.activity;

import android.view.View;

import com.braleto.waiyuan.R;

class LoginDisagreeClickListener implements View.OnClickListener {
    final LoginActivity activity;
    LoginDisagreeClickListener(LoginActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {

        activity.userType2 = "2";
        activity.teacherTypeIcon.setImageResource(R.mipmap.check_blue);
        activity.studentTypeIcon.setImageResource(R.mipmap.check_gray);
    }
}
