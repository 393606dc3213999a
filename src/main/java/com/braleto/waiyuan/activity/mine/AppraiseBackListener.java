/*
 * Top-bar callback for the appraise screen that closes the activity when tapped, returning to the
 * screen that opened it.
 */
package com.braleto.waiyuan.activity.mine;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

/**
 * 点击关闭按钮，返回上层
 */
class AppraiseBackListener implements TopBarCallback {
    final AppraiseActivity activity;

    AppraiseBackListener(AppraiseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTopBarClick(View v) {
        activity.finish();
    }
}
