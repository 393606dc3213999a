/*
 * Top-bar callback for the apply-practice screen: a tap simply calls finish on the stored
 * activity, closing it without setting any result.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class ApplyPracticeBackListener implements TopBarCallback {
    final ApplyPracticeActivity activity;

    ApplyPracticeBackListener(ApplyPracticeActivity applyPracticeActivity) {
        this.activity = applyPracticeActivity;
    }

    @Override
    public void onTopBarClick(View view) {
        this.activity.finish();
    }
}
