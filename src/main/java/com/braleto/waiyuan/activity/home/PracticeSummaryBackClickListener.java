/*
 * Closes the practice summary screen when the top bar back control is tapped, by finishing the
 * activity.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class PracticeSummaryBackClickListener implements TopBarCallback
{
    final PracticeSummaryActivity activity;

    PracticeSummaryBackClickListener(PracticeSummaryActivity activity)
    {
      this.activity = activity;
    }

    @Override
    public void onTopBarClick(View view)
    {
      this.activity.finish();
    }

}
