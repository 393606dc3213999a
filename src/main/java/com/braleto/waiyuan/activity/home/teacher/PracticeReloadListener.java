package com.braleto.waiyuan.activity.home.teacher;

import com.braleto.waiyuan.view.OnPromptCancelListener;

class PracticeReloadListener implements OnPromptCancelListener  {
  final PracticeCheckActivity activity;
  PracticeReloadListener(PracticeCheckActivity activity) {
    this.activity = activity;
  }

  /**
   * resetChangePage runs before loadCurrentTab so the reload starts from the reset state.
   */
  @Override
  public void onCancel() {
      activity.resetChangePage();
      activity.loadCurrentTab();
  }

}
