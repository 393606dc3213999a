/*
 * Load-more action for the pre-job list. While noMoreData is false, it advances the page and
 * fetches messages. Once noMoreData is set, it only ends the load-more indicator.
 */
package com.braleto.waiyuan.activity.home;

import com.braleto.waiyuan.view.OnPromptActionListener;

class JobBeforeLoadListener implements OnPromptActionListener {
    final JobBeforeActivity activity;

    JobBeforeLoadListener(JobBeforeActivity activity) {
        this.activity = activity;
    }

    public void onAction() {
        if (!activity.noMoreData) {
            activity.loadNextPage();
            activity.loadMessages();
        } else {
            activity.listMessage.onLoadMoreComplete();
        }
    }
}
