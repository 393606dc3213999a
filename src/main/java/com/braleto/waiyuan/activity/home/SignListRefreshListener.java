/*
 * Reloads the sign-in list on pull-to-refresh.
 */
package com.braleto.waiyuan.activity.home;

import com.braleto.waiyuan.view.OnPromptCancelListener;

class SignListRefreshListener
implements OnPromptCancelListener
{
  final SignListActivity activity;

  SignListRefreshListener(SignListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onCancel()
  {
    // Refresh mode is set before the request so the response is handled as a refresh.
    this.activity.startRefresh();
    this.activity.requestSignList();
  }
}
