package com.braleto.waiyuan.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.view.PromptDialog;

class WeeklyMineItemLongClickListener
  implements AdapterView.OnItemLongClickListener
{
  final WeeklyMineFragment fragment;

  WeeklyMineItemLongClickListener(WeeklyMineFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
  {
    // A new prompt is built on each long press and keeps that press's position for the confirm
    // action.
    this.fragment.tipDialog = new PromptDialog(this.fragment.context, "", "确定删除此周报？", "确定", "取消", new WeeklyMineDeleteConfirmListener(this, position), new WeeklyMineDeleteCancelListener(this));
    this.fragment.tipDialog.show();
    // The long press is consumed, so the row's click does not run when the finger lifts.
    return true;
  }
}
