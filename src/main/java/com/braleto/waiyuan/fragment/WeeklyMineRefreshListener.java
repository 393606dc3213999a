/*
 * Pull-to-refresh handler for the weekly-report list: it resets paging to page 1 with refreshing
 * set, then requests the reports again.
 */
package com.braleto.waiyuan.fragment;

import com.braleto.waiyuan.view.OnPromptCancelListener;

class WeeklyMineRefreshListener
  implements OnPromptCancelListener
{
  final WeeklyMineFragment fragment;

  WeeklyMineRefreshListener(WeeklyMineFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onCancel()
  {
    this.fragment.resetPage();
    this.fragment.requestWeeklyData();
  }
}
