/*
 * Handles the top bar back action for RegInputNameActivity. It finishes the screen without sending
 * the registration or setting any result.
 */
package com.braleto.waiyuan.activity.complete;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class RegInputNameBackListener implements TopBarCallback {
    final RegInputNameActivity activity;

    RegInputNameBackListener(RegInputNameActivity regInputNameActivity) {
        activity = regInputNameActivity;
    }

    @Override
    public void onTopBarClick(View view) {
        activity.finish();
    }
}
