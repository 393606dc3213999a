/*
 * Handles the top bar back action for RegSetPassActivity. It finishes the screen without sending
 * the password or setting a result.
 */
package com.braleto.waiyuan.activity.complete;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class RegSetPassBackListener implements TopBarCallback {
    final RegSetPassActivity activity;

    RegSetPassBackListener(RegSetPassActivity regSetPassActivity) {
        activity = regSetPassActivity;
    }

    @Override
    public void onTopBarClick(View view) {
        activity.finish();
    }
}
