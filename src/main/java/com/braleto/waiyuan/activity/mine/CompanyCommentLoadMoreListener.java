/*
 * On a load-more request it calls loadNextPage and then loadComments. Once an empty page has set
 * noMoreData, it only calls onLoadMoreComplete so the list's loading state ends.
 */
package com.braleto.waiyuan.activity.mine;

import com.braleto.waiyuan.view.OnPromptActionListener;

/**
 * 监听加载更多
 */
class CompanyCommentLoadMoreListener implements OnPromptActionListener {
    final CompanyCommentActivity activity;

    CompanyCommentLoadMoreListener(CompanyCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        if (!activity.noMoreData) {
            activity.loadNextPage();
            activity.loadComments();
        } else
            activity.listComment.onLoadMoreComplete();
    }
}
