/*
 * Copies the activity's historyList into the history adapter's items and tells the list view to
 * redraw. It touches the adapter, so it is meant to run on the UI thread.
 */
package com.braleto.waiyuan.activity.active;

/**
 * 在列表显示搜索历史数据
 */
class RefreshSearchRunnable implements Runnable {
    final SearchQuestionActivity activity;

    /**
     * 构造函数，绑定外部类实例
     *
     * @param activity SearchQuestionActivity
     */
    RefreshSearchRunnable(SearchQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 刷新搜索历史列表数据
        activity.historyAdapter.getItems().clear();
        // Clearing and then adding all makes the shown rows exactly match historyList, with no
        // leftovers.
        activity.historyAdapter.getItems().addAll(activity.historyList);
        activity.historyAdapter.notifyDataSetChanged();
    }
}
