/*
 * Closes the adviser screen when its top-bar item is tapped, by calling finish on the activity
 * given at construction.
 */
package com.braleto.waiyuan.activity.mine;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

/**
 * 包名: com.braleto.waiyuan.activity.mine
 * 类描述: AdviserBackListener
 */
class AdviserBackListener implements TopBarCallback {

    final AdviserActivity activity;

    AdviserBackListener(AdviserActivity adviserActivity) {
        this.activity = adviserActivity;
    }

    @Override
    public void onTopBarClick(View v) {
        this.activity.finish();
    }
}
