/*
 * Click handler that opens NewWeeklyTaskActivity from the weekly write screen for a result, so the
 * outcome returns to the write activity under request code 10000.
 */
package com.braleto.waiyuan.activity.weekly;

import android.content.Intent;
import android.view.View;

class NewTaskClickListener implements View.OnClickListener {

    final WeeklyWriteActivity activity;

    NewTaskClickListener(WeeklyWriteActivity weeklyWriteActivity) {
        this.activity = weeklyWriteActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context,
                NewWeeklyTaskActivity.class);
        activity.startActivityForResult(intent, 10000);
    }
}
