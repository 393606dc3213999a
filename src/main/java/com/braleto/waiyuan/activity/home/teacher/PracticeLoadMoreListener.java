/*
 * Handles the list's load-more prompt. While changeLoaded is false, it advances to the next change
 * page and reloads the current tab. Otherwise it only ends the list's load-more state, so no
 * further page is requested.
 */
package com.braleto.waiyuan.activity.home.teacher;

import com.braleto.waiyuan.view.OnPromptActionListener;

class PracticeLoadMoreListener implements OnPromptActionListener  {
  final PracticeCheckActivity activity;
  PracticeLoadMoreListener(PracticeCheckActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAction() {
      if (!activity.changeLoaded){
          activity.nextChangePage();
          activity.loadCurrentTab();
        }else {
          activity.listChange.onLoadMoreComplete();
      }
  }

}
