/*
 * Closes the pending-notice dialog that WeeklyMineWriteListener shows when the stored registration
 * check status is "1".
 */
package com.braleto.waiyuan.fragment;

import android.view.View;

class WeeklyMineDialogCancelListener
  implements View.OnClickListener
{
  final WeeklyMineFragment fragment;

  WeeklyMineDialogCancelListener(WeeklyMineFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view)
  {
    this.fragment.pendingNoticeDialog.dismiss();
  }
}
