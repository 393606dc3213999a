/*
 * On pull-to-refresh, resets the paging and reloads the user's questions through the fragment's
 * shared callback.
 */
package com.braleto.waiyuan.fragment.interactive;

import com.braleto.waiyuan.view.OnPromptCancelListener;

class ActiveMyQuestionRefreshListener implements OnPromptCancelListener {
    final ActiveMyQuestionFragment fragment;

    ActiveMyQuestionRefreshListener(
            ActiveMyQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        fragment.resetPage();
        fragment.loadMyQuestions();
    }
}
