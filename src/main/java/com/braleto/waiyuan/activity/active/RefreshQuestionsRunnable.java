/*
 * Copies the activity's resultList into the result adapter's items and tells the list view to
 * redraw. It touches the adapter, so it is meant to run on the UI thread.
 */
package com.braleto.waiyuan.activity.active;

/**
 * 在列表显示查询到的问题数据
 */
class RefreshQuestionsRunnable implements Runnable {
    final SearchQuestionActivity activity;

    /**
     * 构造函数，绑定外部类实例
     *
     * @param activity SearchQuestionActivity
     */
    RefreshQuestionsRunnable(SearchQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 刷新问题列表数据
        activity.resultAdapter.getItems().clear();
        // Clearing and then adding all makes the shown rows exactly match resultList, in the same
        // order.
        activity.resultAdapter.getItems().addAll(activity.resultList);
        activity.resultAdapter.notifyDataSetChanged();
    }
}
