/*
 * Closes the score screen when its top-bar item is tapped, by calling finish on the activity it
 * holds.
 */
package com.braleto.waiyuan.activity.mine;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

/**
 * 包名: com.braleto.waiyuan.activity.mine
 * 类描述: ScoreBackListener
 */
class ScoreBackListener implements TopBarCallback {

    final MyScoreActivity activity;

    ScoreBackListener(MyScoreActivity myScoreActivity) {
        this.activity = myScoreActivity;
    }

    @Override
    public void onTopBarClick(View v) {
        this.activity.finish();
    }
}
