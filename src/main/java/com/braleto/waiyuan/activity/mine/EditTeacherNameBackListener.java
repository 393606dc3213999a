/*
 * Closes the edit screen when its top-bar button is tapped, returning to the previous screen.
 */
package com.braleto.waiyuan.activity.mine;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

/**
 * 点击返回
 */
class EditTeacherNameBackListener implements TopBarCallback {
    final EditTeacherNameActivity activity;

    EditTeacherNameBackListener(EditTeacherNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTopBarClick(View v) {
        activity.finish();
    }
}
