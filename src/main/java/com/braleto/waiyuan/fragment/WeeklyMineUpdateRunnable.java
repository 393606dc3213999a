/*
 * Replaces the adapter's items with the fragment's weeklyList and notifies the adapter; because it
 * changes adapter data it has to run on the UI thread.
 */
package com.braleto.waiyuan.fragment;

class WeeklyMineUpdateRunnable
  implements Runnable
{
  final WeeklyMineFragment fragment;

  WeeklyMineUpdateRunnable(WeeklyMineFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void run()
  {
    this.fragment.adapter.getItems().clear();
    this.fragment.adapter.getItems().addAll(this.fragment.weeklyList);
    this.fragment.adapter.notifyDataSetChanged();
  }
}
