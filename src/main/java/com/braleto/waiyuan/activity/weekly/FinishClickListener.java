/*
 * Top-bar callback that closes the weekly write activity when the bar is clicked, without saving
 * anything or setting a result.
 */
package com.braleto.waiyuan.activity.weekly;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class FinishClickListener implements TopBarCallback {

    final WeeklyWriteActivity activity;

    FinishClickListener(WeeklyWriteActivity weeklyWriteActivity) {
        this.activity = weeklyWriteActivity;
    }

    @Override
    public void onTopBarClick(View view) {
        activity.finish();
    }
}
