/*
 * Copies the activity's adviserList into its adapter, replacing all current items rather than
 * appending, and then has the adapter redraw.
 */
package com.braleto.waiyuan.activity.mine;

/**
 * 刷新数据到adapter
 */
class AdviserAdapterRefresher implements Runnable {
    final AdviserActivity activity;

    AdviserAdapterRefresher(AdviserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adapter.getItems().clear();
        activity.adapter.getItems().addAll(activity.adviserList);
        activity.adapter.notifyDataSetChanged();
    }
}
