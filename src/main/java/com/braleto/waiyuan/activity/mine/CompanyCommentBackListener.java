/*
 * Closes the company comment screen when its top-bar button is tapped, returning to the screen
 * before it.
 */
package com.braleto.waiyuan.activity.mine;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

/**
 * 点击返回
 */
class CompanyCommentBackListener implements TopBarCallback {
    final CompanyCommentActivity activity;

    CompanyCommentBackListener(CompanyCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTopBarClick(View v) {
        activity.finish();
    }
}
