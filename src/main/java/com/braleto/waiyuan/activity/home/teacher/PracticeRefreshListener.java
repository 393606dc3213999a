package com.braleto.waiyuan.activity.home.teacher;

import com.braleto.waiyuan.view.OnPromptCancelListener;

class PracticeRefreshListener implements OnPromptCancelListener  {
  final PracticeCheckActivity activity;
  PracticeRefreshListener(PracticeCheckActivity activity) {
    this.activity = activity;
  }

  /**
   * Refresh hook: resetPage must precede loadData so the request uses the reset page.
   */
  @Override
  public void onCancel() {
      activity.resetPage();
      activity.loadData();
  }

}
