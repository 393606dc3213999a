/*
 * Handles the top bar back action for RegActivity. It simply finishes the screen, with no result
 * code or confirmation.
 */
package com.braleto.waiyuan.activity.complete;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class RegBackListener implements TopBarCallback {
    final RegActivity activity;

    RegBackListener(RegActivity regActivity) {
        activity = regActivity;
    }

    @Override
    public void onTopBarClick(View view) {
        activity.finish();
    }
}
