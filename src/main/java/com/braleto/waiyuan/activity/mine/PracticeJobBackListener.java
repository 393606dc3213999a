/*
 * Closes the practice job page when its top-bar item is tapped, by calling finish on the activity
 * it holds.
 */
package com.braleto.waiyuan.activity.mine;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

/**
 * 包名: com.braleto.waiyuan.activity.mine
 * 类描述: PracticeJobBackListener
 */
class PracticeJobBackListener implements TopBarCallback {
    final PracticeJobActivity activity;

    PracticeJobBackListener(PracticeJobActivity practiceJobActivity) {
        this.activity = practiceJobActivity;
    }

    @Override
    public void onTopBarClick(View v) {
        this.activity.finish();
    }
}
