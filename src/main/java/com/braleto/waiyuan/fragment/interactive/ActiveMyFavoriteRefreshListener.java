/*
 * On pull-to-refresh, resets the paging and reloads the favorites list.
 */
package com.braleto.waiyuan.fragment.interactive;

import com.braleto.waiyuan.view.OnPromptCancelListener;

class ActiveMyFavoriteRefreshListener implements OnPromptCancelListener {
    final ActiveMyFavoriteFragment fragment;

    ActiveMyFavoriteRefreshListener(
            ActiveMyFavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        fragment.resetPage();
        fragment.loadFavorites();
    }
}
