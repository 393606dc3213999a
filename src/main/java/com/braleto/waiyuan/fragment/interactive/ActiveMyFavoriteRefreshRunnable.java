/*
 * Runs on the UI thread to put the latest favorites page into the adapter. While refreshing it
 * replaces all rows; otherwise it appends after the rows already shown.
 */
package com.braleto.waiyuan.fragment.interactive;

class ActiveMyFavoriteRefreshRunnable implements Runnable {
    final ActiveMyFavoriteFragment fragment;

    ActiveMyFavoriteRefreshRunnable(
            ActiveMyFavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.refreshing) {
            fragment.adapter.getItems().clear();
        }
        fragment.adapter.getItems().addAll(fragment.questions);
        fragment.adapter.notifyDataSetChanged();
    }
}
