/*
 * Opens MapActivity at the job's location. It sends jobAddressLat and jobAddressLon as lat and
 * lng, and the job name and address as mapTitle and mapContent.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.activity.common.MapActivity;

/**
 * 包名: com.braleto.waiyuan.activity.mine
 * 类描述: JobMapClickListener
 */
class JobMapClickListener implements View.OnClickListener {
    final PracticeJobActivity activity;

    JobMapClickListener(PracticeJobActivity practiceJobActivity) {
        this.activity = practiceJobActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity.context, MapActivity.class);
        // All four values are read from the current JobDetail when the tap happens.
        intent.putExtra("lat", this.activity.job.jobAddressLat);
        intent.putExtra("lng", this.activity.job.jobAddressLon);
        intent.putExtra("mapTitle", this.activity.job.jobName);
        intent.putExtra("mapContent", this.activity.job.jobAddress);
        this.activity.startActivity(intent);
    }
}
