/*
 * Reloads the summary plan list on pull-to-refresh, by calling loadSummaries.
 */
package com.braleto.waiyuan.activity.home;

import com.braleto.waiyuan.view.OnPromptCancelListener;

class PracticeSummaryRefreshListener implements OnPromptCancelListener
{
    final PracticeSummaryActivity activity;

    PracticeSummaryRefreshListener(PracticeSummaryActivity activity)
    {
      this.activity = activity;
    }

    @Override
    public void onCancel()
    {
      this.activity.loadSummaries();
    }


}
