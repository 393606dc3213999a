/*
 * Cancel action of the pre-job list prompt. It puts the list into refresh mode, then fetches the
 * messages again.
 */
package com.braleto.waiyuan.activity.home;

import com.braleto.waiyuan.view.OnPromptCancelListener;

class JobBeforeReloadListener implements OnPromptCancelListener {
    final JobBeforeActivity activity;

    JobBeforeReloadListener(JobBeforeActivity activity) {
        this.activity = activity;
    }

    public void onCancel() {
        activity.startRefresh();
        activity.loadMessages();
    }
}
