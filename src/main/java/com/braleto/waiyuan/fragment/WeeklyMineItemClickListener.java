/*
 * Opens the detail screen for a tapped weekly report, passing the report's id as WEEKLY_ID; the
 * result comes back to the fragment under request code 7000.
 */
package com.braleto.waiyuan.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.activity.weekly.WeeklyDetailActivity;
import com.braleto.waiyuan.model.WeeklyReport;

class WeeklyMineItemClickListener
  implements AdapterView.OnItemClickListener
{
  final WeeklyMineFragment fragment;

  WeeklyMineItemClickListener(WeeklyMineFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    Intent intent = new Intent(this.fragment.context, WeeklyDetailActivity.class);
    // The adapter index is position minus one, so tapping list position 1 opens the first report.
    intent.putExtra("WEEKLY_ID", ((WeeklyReport)this.fragment.adapter.getItems().get(position - 1)).reportId);
    this.fragment.startActivityForResult(intent, 7000);
  }
}
