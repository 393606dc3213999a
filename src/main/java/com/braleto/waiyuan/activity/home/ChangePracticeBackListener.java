/*
 * Top-bar callback for the change-practice screen: a tap calls finish on the stored activity,
 * closing it without setting a result.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class ChangePracticeBackListener implements TopBarCallback {
    final ChangePracticeActivity activity;

    ChangePracticeBackListener(ChangePracticeActivity changePracticeActivity) {
        this.activity = changePracticeActivity;
    }

    @Override
    public void onTopBarClick(View view) {
        this.activity.finish();
    }
}
