/*
 * Confirm button of the delete-report prompt: it closes the prompt and passes the long-pressed
 * report's id to loadWeeklyReports.
 */
package com.braleto.waiyuan.fragment;

import android.view.View;

import com.braleto.waiyuan.model.WeeklyReport;

class WeeklyMineDeleteConfirmListener
  implements View.OnClickListener
{
  final WeeklyMineItemLongClickListener holder;

  final int position;

  WeeklyMineDeleteConfirmListener(WeeklyMineItemLongClickListener holder, int position)
  {
    this.holder = holder;
    this.position = position;
  }

  @Override
  public void onClick(View view)
  {
    this.holder.fragment.tipDialog.dismiss();
    // position is the list position from the long press, so a press on position 3 reads adapter
    // item 2.
    this.holder.fragment.loadWeeklyReports(((WeeklyReport)this.holder.fragment.adapter.getItems().get(this.position - 1)).reportId);
  }
}
