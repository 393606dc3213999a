/*
 * Top-bar callback for ForgetPassActivity: any click reported through it finishes the activity and
 * returns to the previous screen.
 */
package com.braleto.waiyuan.activity.mine;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class ForgetPassBackListener implements TopBarCallback {

    ForgetPassActivity activity;

    ForgetPassBackListener(ForgetPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTopBarClick(View v) {
        activity.finish();
    }
}
