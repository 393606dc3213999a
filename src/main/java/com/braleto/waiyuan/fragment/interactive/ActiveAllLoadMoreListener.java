/*
 * Loads the next page of all questions when the list asks for more, or only ends the load-more
 * state once the fragment has marked the data exhausted.
 */
package com.braleto.waiyuan.fragment.interactive;

import com.braleto.waiyuan.view.OnPromptActionListener;

class ActiveAllLoadMoreListener implements OnPromptActionListener {
    final ActiveAllQuestionFragment fragment;

    ActiveAllLoadMoreListener(ActiveAllQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        if (!fragment.noMoreData) {
            fragment.nextPage();
            // With reset false, an empty next page leaves the shown rows in place.
            fragment.reset = false;
            fragment.loadQuestionList();
        } else {
            fragment.listView.onLoadMoreComplete();
        }
    }
}
