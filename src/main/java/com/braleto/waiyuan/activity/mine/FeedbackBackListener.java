/*
 * Top-bar callback for FeedbackActivity: any click reported through it finishes the activity and
 * returns to the previous screen.
 */
package com.braleto.waiyuan.activity.mine;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class FeedbackBackListener implements TopBarCallback {

    FeedbackActivity activity;

    FeedbackBackListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTopBarClick(View v) {
        activity.finish();
    }
}
