/*
 * Opens the phone dialer with the loaded job's contact number already filled in.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.braleto.waiyuan.util.StringUtils;

/**
 * 包名: com.braleto.waiyuan.activity.mine
 * 类描述: JobDialClickListener
 */
class JobDialClickListener implements View.OnClickListener {

    final PracticeJobActivity activity;

    JobDialClickListener(PracticeJobActivity practiceJobActivity) {
        this.activity = practiceJobActivity;
    }

    @Override
    public void onClick(View v) {
        // The number comes from the JobDetail stored by JobInfoCallback. An empty jobPhoneNum
        // makes the tap do nothing, and ACTION_DIAL only fills the dialer without placing the
        // call.
        if (!StringUtils.isEmpty(this.activity.job.jobPhoneNum)) {
            this.activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:" + this.activity.job.jobPhoneNum)));
        }
    }
}
