package com.braleto.waiyuan.activity.home;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class PracticeSummaryBackClickListener implements TopBarCallback
{
    final PracticeSummaryActivity activity;

    PracticeSummaryBackClickListener(PracticeSummaryActivity paramPracticeSummaryActivity)
    {
      this.activity = paramPracticeSummaryActivity;
    }

    @Override
    public void onTopBarClick(View paramView)
    {
      // The top bar button closes the summary screen without setting a result.
      this.activity.finish();
    }

}
