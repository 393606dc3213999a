/*
 * Requests the next page of sign-in records on load-more, or ends the load-more state once
 * noMoreData is set.
 */
package com.braleto.waiyuan.activity.home;

import com.braleto.waiyuan.view.OnPromptActionListener;

class SignListLoadMoreListener implements OnPromptActionListener
{
    final SignListActivity activity;

    SignListLoadMoreListener(SignListActivity activity)
    {
      this.activity = activity;
    }

    @Override
    public void onAction()
    {
      if (!this.activity.noMoreData)
      {
        // The page advances before requestSignList so the request asks for the new page.
        activity.loadNextPage();
        activity.requestSignList();
        return;
      }
      this.activity.listView.onLoadMoreComplete();
    }
}
