/*
 * Routes a tap on a summary plan row. Without a summary id it opens the writing screen. With one
 * it asks the activity to fetch and open the existing summary.
 */
package com.braleto.waiyuan.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.model.SummaryCheck;
import com.braleto.waiyuan.model.SummaryDetail;

class PracticeSummaryItemClickListener implements AdapterView.OnItemClickListener
{
    final PracticeSummaryActivity activity;

    PracticeSummaryItemClickListener(PracticeSummaryActivity activity)
    {
      this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
      // A blank summId means no summary exists yet. The new SummaryDetail carries the plan's
      // summId, planId and theme, and the other five fields are empty strings.
      if (StringUtils.isBlank(((SummaryCheck)this.activity.summaryAdapter.getItems().get(position - 1)).summId))
      {
        Intent intent = new Intent();
        intent.setClass(this.activity.context, SummaryWriteEnpActivity.class);
        intent.putExtra("SUMMARY_DETAIL", new SummaryDetail(((SummaryCheck)this.activity.summaryAdapter.getItems().get(position - 1)).summId, ((SummaryCheck)this.activity.summaryAdapter.getItems().get(position - 1)).planId, ((SummaryCheck)this.activity.summaryAdapter.getItems().get(position - 1)).theme, "", "", "", "", ""));
        // Request code 100 lets the list screen act when the writer returns.
        this.activity.startActivityForResult(intent, 100);
      }
      // This is the opposite test on the same item, so exactly one of the two branches runs for
      // each tap.
      if (!StringUtils.isBlank(((SummaryCheck)this.activity.summaryAdapter.getItems().get(position - 1)).summId))
        this.activity.openSummaryDetail(((SummaryCheck)this.activity.summaryAdapter.getItems().get(position - 1)).summId);
    }

}
