/*
 * Cancel button of the delete-report prompt built by WeeklyMineItemLongClickListener; it only
 * closes that prompt, reaching it through the long-click listener's fragment.
 */
package com.braleto.waiyuan.fragment;

import android.view.View;

class WeeklyMineDeleteCancelListener
  implements View.OnClickListener
{
  final WeeklyMineItemLongClickListener holder;

  WeeklyMineDeleteCancelListener(WeeklyMineItemLongClickListener holder)
  {
    this.holder = holder;
  }

  @Override
  public void onClick(View view)
  {
    this.holder.fragment.tipDialog.dismiss();
  }
}
