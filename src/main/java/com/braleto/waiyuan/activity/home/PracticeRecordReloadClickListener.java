package com.braleto.waiyuan.activity.home;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class PracticeRecordReloadClickListener implements TopBarCallback
{
    final PracticeRecordActivity activity;

    PracticeRecordReloadClickListener(PracticeRecordActivity paramPracticeRecordActivity)
    {
      this.activity = paramPracticeRecordActivity;
    }

    @Override
    public void onTopBarClick(View paramView)
    {
      // The top bar button reloads the record list from the start.
      activity.loadRecords();
    }

}
