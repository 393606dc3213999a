/*
 * On pull-to-refresh, resets the paging and reloads all questions with reset false, so an empty
 * reply keeps the shown rows.
 */
package com.braleto.waiyuan.fragment.interactive;

import com.braleto.waiyuan.view.OnPromptCancelListener;

class ActiveAllRefreshListener implements OnPromptCancelListener {
    final ActiveAllQuestionFragment fragment;

    ActiveAllRefreshListener(ActiveAllQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        fragment.resetPage();
        fragment.reset = false;
        fragment.loadQuestionList();
    }
}
