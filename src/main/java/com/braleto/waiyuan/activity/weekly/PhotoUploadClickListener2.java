/*
 * Click handler for the weekly detail screen that opens PhotoUploadWeeklyActivity for a result.
 * Each instance carries its own request code, so one activity can tell several upload buttons
 * apart when their results come back.
 */
package com.braleto.waiyuan.activity.weekly;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.activity.common.PhotoUploadWeeklyActivity;

class PhotoUploadClickListener2 implements View.OnClickListener {

    final WeeklyDetailActivity activity;
    private int requestCode;

    public PhotoUploadClickListener2(
            WeeklyDetailActivity weeklyWriteActivity, int requestCode) {
        this.activity = weeklyWriteActivity;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context,
                PhotoUploadWeeklyActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
}
