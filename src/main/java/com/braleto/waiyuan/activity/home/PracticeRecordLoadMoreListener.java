/*
 * Loads the next page of practice records on a load-more request, or ends the load-more state when
 * isLastPage is set.
 */
package com.braleto.waiyuan.activity.home;

import com.braleto.waiyuan.view.OnPromptActionListener;

class PracticeRecordLoadMoreListener implements OnPromptActionListener
{
    final PracticeRecordActivity activity;

    PracticeRecordLoadMoreListener(PracticeRecordActivity activity)
    {
      this.activity = activity;
    }

    @Override
    public void onAction()
    {
      if (!this.activity.isLastPage)
      {
        // The page must advance before loadRecords so the request asks for the new page.
        activity.loadNextPage();
        activity.loadRecords();
        return;
      }
      this.activity.listWeeklyMine.onLoadMoreComplete();
    }
}
