/*
 * Asks for the next page of the user's questions when the list wants more, or ends the load-more
 * state once the fragment has marked the data exhausted.
 */
package com.braleto.waiyuan.fragment.interactive;

import com.braleto.waiyuan.view.OnPromptActionListener;

class ActiveMyQuestionLoadMoreListener implements OnPromptActionListener {
    final ActiveMyQuestionFragment fragment;

    ActiveMyQuestionLoadMoreListener(
            ActiveMyQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        if (!fragment.noMoreData) {
            fragment.nextPage();
            fragment.loadMyQuestions();
        } else {
            fragment.listView.onLoadMoreComplete();
        }
    }
}
