/*
 * Top-bar callback that opens the appraise screen for a result under request code 2000.
 * AppraiseSubmitCallback finishes that screen with result 1001 after a successful submit.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

/**
 * 点击发评论按钮
 */
class CompanyCommentAppraiseClickListener implements TopBarCallback {
    final CompanyCommentActivity activity;

    CompanyCommentAppraiseClickListener(CompanyCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTopBarClick(View v) {
        activity.startActivityForResult(new Intent(activity.context, AppraiseActivity.class), 2000);
    }
}
