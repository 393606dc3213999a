/*
 * Pushes the latest page held in commentList into the adapter. During a refresh it replaces the
 * items shown; otherwise it appends them after earlier pages, then redraws.
 */
package com.braleto.waiyuan.activity.mine;

/**
 * 刷新页面
 */
class CompanyCommentListRefresher implements Runnable {
    final CompanyCommentActivity activity;

    CompanyCommentListRefresher(CompanyCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isRefreshing)
            activity.adapter.getItems().clear();
        activity.adapter.getItems().addAll(activity.commentList);
        activity.adapter.notifyDataSetChanged();
    }
}
