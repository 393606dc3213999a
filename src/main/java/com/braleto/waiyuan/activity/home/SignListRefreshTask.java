/*
 * Pushes the latest signList page into the list adapter: during a refresh the adapter's items are
 * cleared first, otherwise the page is appended after what is already shown.
 */
package com.braleto.waiyuan.activity.home;

import android.util.Log;

class SignListRefreshTask implements Runnable {
    final SignListActivity activity;

    SignListRefreshTask(SignListActivity signListActivity) {
        this.activity = signListActivity;
    }

    @Override
    public void run() {
        if (this.activity.isRefreshing) {
            Log.e(SignListActivity.pageTag, "刷新了");
            this.activity.adapter.getItems().clear();
        }
        this.activity.adapter.getItems().addAll(this.activity.signList);
        // Needed after changing the item list so the list view redraws the new rows.
        this.activity.adapter.notifyDataSetChanged();
    }
}
