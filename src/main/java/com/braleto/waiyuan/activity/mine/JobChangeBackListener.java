/*
 * Top-bar callback for JobChangeActivity: any click reported through it finishes the activity and
 * returns to the previous screen.
 */
package com.braleto.waiyuan.activity.mine;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class JobChangeBackListener implements TopBarCallback {

    JobChangeActivity activity;

    JobChangeBackListener(JobChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTopBarClick(View v) {
        activity.finish();
    }
}
