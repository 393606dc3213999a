/*
 * Opens JobChangeActivity when the practice job page's top-bar item is tapped. The job page stays
 * open behind it.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

/**
 * 包名: com.braleto.waiyuan.activity.mine
 * 类描述: JobChangeClickListener
 */
class JobChangeClickListener implements TopBarCallback {

    final PracticeJobActivity activity;

    JobChangeClickListener(PracticeJobActivity practiceJobActivity) {
        this.activity = practiceJobActivity;
    }

    @Override
    public void onTopBarClick(View v) {
        this.activity.startActivity(new Intent(this.activity.context, JobChangeActivity.class));
    }
}
