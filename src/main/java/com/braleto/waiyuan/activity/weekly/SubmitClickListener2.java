/*
 * Top-bar callback that calls the weekly write activity's submit with "1" and "0". It differs from
 * the save-draft button only in the first argument.
 */
package com.braleto.waiyuan.activity.weekly;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class SubmitClickListener2 implements TopBarCallback {

    final WeeklyWriteActivity activity;

    SubmitClickListener2(WeeklyWriteActivity weeklyWriteActivity) {
        this.activity = weeklyWriteActivity;
    }

    @Override
    public void onTopBarClick(View view) {
        activity.submit("1", "0");
    }
}
