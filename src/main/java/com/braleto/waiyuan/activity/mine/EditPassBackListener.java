/*
 * Closes the change-password screen when its top-bar button is tapped.
 */
package com.braleto.waiyuan.activity.mine;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class EditPassBackListener implements TopBarCallback {
    final EditPassActivity activity;

    EditPassBackListener(EditPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTopBarClick(View v) {
        activity.finish();
    }
}
