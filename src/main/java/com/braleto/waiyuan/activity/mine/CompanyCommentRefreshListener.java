/*
 * On a pull-to-refresh it calls startRefresh before loadComments; the comment callbacks read
 * isRefreshing to choose between replacing and appending.
 */
package com.braleto.waiyuan.activity.mine;

import com.braleto.waiyuan.view.OnPromptCancelListener;

/**
 * 监听刷新
 */
class CompanyCommentRefreshListener implements OnPromptCancelListener {
    final CompanyCommentActivity activity;

    CompanyCommentRefreshListener(CompanyCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.startRefresh();
        activity.loadComments();
    }
}
