/*
 * Click handler that calls the weekly write activity's submit with "0" and "0". It differs from
 * SubmitClickListener2 only in the first argument.
 */
package com.braleto.waiyuan.activity.weekly;

import android.view.View;

class SaveDraftClickListener implements View.OnClickListener {

    final WeeklyWriteActivity activity;

    SaveDraftClickListener(WeeklyWriteActivity weeklyWriteActivity) {
        this.activity = weeklyWriteActivity;
    }

    @Override
    public void onClick(View v) {
        activity.submit("0", "0");
    }
}
