package com.braleto.waiyuan.activity.home.teacher;

import com.braleto.waiyuan.view.OnPromptCancelListener;

class PracticeRefreshListener implements OnPromptCancelListener  {
  final PracticeCheckActivity activity;
  PracticeRefreshListener(PracticeCheckActivity activity) {
    this.activity = activity;
  }

  /**
   * Refresh hook: resetApplyPage must precede loadCurrentTab so the request uses the reset page.
   */
  @Override
  public void onCancel() {
      activity.resetApplyPage();
      activity.loadCurrentTab();
  }

}
