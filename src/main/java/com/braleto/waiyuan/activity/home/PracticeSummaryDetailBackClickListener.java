package com.braleto.waiyuan.activity.home;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class PracticeSummaryDetailBackClickListener implements TopBarCallback
{
    final PracticeSummaryDetailActivity activity;

    PracticeSummaryDetailBackClickListener(PracticeSummaryDetailActivity paramPracticeSummaryDetailActivity)
    {
      this.activity = paramPracticeSummaryDetailActivity;
    }

    @Override
    public void onTopBarClick(View paramView)
    {
      // Closes without a result code, unlike a successful submit.
      this.activity.finish();
    }

}
