/*
 * Load-more handler for the weekly-report list. While more data may exist it advances the page and
 * requests it; otherwise it only closes the load-more indicator.
 */
package com.braleto.waiyuan.fragment;

import com.braleto.waiyuan.view.OnPromptActionListener;

class WeeklyMineLoadMoreListener
  implements OnPromptActionListener
{
  final WeeklyMineFragment fragment;

  WeeklyMineLoadMoreListener(WeeklyMineFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onAction()
  {
    if (!this.fragment.noMoreData)
    {
      this.fragment.nextPage();
      this.fragment.requestWeeklyData();
      return;
    }
    this.fragment.listView.onLoadMoreComplete();
  }
}
