package com.braleto.waiyuan.activity.home.teacher;

import com.braleto.waiyuan.view.OnPromptCancelListener;

class PracticeReloadListener implements OnPromptCancelListener  {
  final PracticeCheckActivity activity;
  PracticeReloadListener(PracticeCheckActivity activity) {
    this.activity = activity;
  }

  /**
   * resetForReload runs before loadData so the reload starts from the reset state.
   */
  @Override
  public void onCancel() {
      activity.resetForReload();
      activity.loadData();
  }

}
