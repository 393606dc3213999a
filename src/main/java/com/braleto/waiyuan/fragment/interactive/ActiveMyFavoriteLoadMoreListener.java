/*
 * Asks for the next page of favorites when the list wants more, or ends the load-more state once
 * the fragment has marked the data exhausted.
 */
package com.braleto.waiyuan.fragment.interactive;

import com.braleto.waiyuan.view.OnPromptActionListener;

class ActiveMyFavoriteLoadMoreListener implements OnPromptActionListener {
    final ActiveMyFavoriteFragment fragment;

    ActiveMyFavoriteLoadMoreListener(ActiveMyFavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        if (!fragment.noMoreData) {
            fragment.nextPage();
            fragment.loadFavorites();
        } else {
            fragment.listView.onLoadMoreComplete();
        }
    }
}
