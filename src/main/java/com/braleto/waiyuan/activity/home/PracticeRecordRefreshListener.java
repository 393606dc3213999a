/*
 * Reloads practice records on pull-to-refresh.
 */
package com.braleto.waiyuan.activity.home;

import com.braleto.waiyuan.view.OnPromptCancelListener;

class PracticeRecordRefreshListener
implements OnPromptCancelListener
{
  final PracticeRecordActivity activity;

  PracticeRecordRefreshListener(PracticeRecordActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onCancel()
  {
    // startRefresh comes first, so the refresh mode is active when the response arrives.
    this.activity.startRefresh();
    this.activity.loadRecords();
  }
}
