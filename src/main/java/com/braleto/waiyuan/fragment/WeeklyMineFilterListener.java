/*
 * Shows the fragment's existing plan dialog on click; it builds nothing itself, so planDialog must
 * be set before this listener fires.
 */
package com.braleto.waiyuan.fragment;

import android.view.View;

class WeeklyMineFilterListener
  implements View.OnClickListener
{
  final WeeklyMineFragment fragment;

  WeeklyMineFilterListener(WeeklyMineFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view)
  {
    this.fragment.planDialog.show();
  }
}
