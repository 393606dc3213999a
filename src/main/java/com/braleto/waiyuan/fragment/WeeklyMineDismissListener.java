/*
 * Closes the rebind dialog that WeeklyMineWriteListener shows when the stored registration check
 * status is "3".
 */
package com.braleto.waiyuan.fragment;

import android.view.View;

class WeeklyMineDismissListener
  implements View.OnClickListener
{
  final WeeklyMineFragment fragment;

  WeeklyMineDismissListener(WeeklyMineFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view)
  {
    this.fragment.rebindDialog.dismiss();
  }
}
