/*
 * Top-bar back action for the pre-job education list. It sets result code 100001 for the caller
 * first, so the code is in place before finish() closes the screen.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class JobBeforeBackListener implements TopBarCallback {
    final JobBeforeActivity activity;

    JobBeforeBackListener(JobBeforeActivity activity) {
        this.activity = activity;
    }

    public void onTopBarClick(View view) {
        activity.setResult(100001);
        activity.finish();
    }
}
