/*
 * Top-bar back handler for the new-task page; it finishes without setting a result, so the caller
 * sees neither 4001 nor 5001.
 */
package com.braleto.waiyuan.activity.weekly;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class NewWeeklyTaskBackListener implements TopBarCallback {
    final NewWeeklyTaskActivity activity;

    NewWeeklyTaskBackListener(NewWeeklyTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTopBarClick(View v) {
        activity.finish();
    }
}
