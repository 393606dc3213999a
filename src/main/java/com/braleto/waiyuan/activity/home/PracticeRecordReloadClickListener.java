/*
 * Reloads practice records when the top bar action is tapped.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class PracticeRecordReloadClickListener implements TopBarCallback
{
    final PracticeRecordActivity activity;

    PracticeRecordReloadClickListener(PracticeRecordActivity activity)
    {
      this.activity = activity;
    }

    @Override
    public void onTopBarClick(View view)
    {
      // startRefresh is not called here, unlike pull-to-refresh.
      activity.loadRecords();
    }

}
