/*
 * Load-more handler for the practice plan list. While noMoreData is false it advances the page and
 * then requests plans; otherwise it only ends the list's load-more state.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import com.braleto.waiyuan.view.OnPromptActionListener;

/**
 * 加载更多
 */
class PracticePlanRefreshListener implements OnPromptActionListener {
  final PracticePlanActivity activity;

  PracticePlanRefreshListener(PracticePlanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAction() {
    if (!activity.noMoreData) {
      activity.loadNextPage();
      activity.loadPracticePlans();
    } else {
      activity.list.onLoadMoreComplete();
    }
  }

}
