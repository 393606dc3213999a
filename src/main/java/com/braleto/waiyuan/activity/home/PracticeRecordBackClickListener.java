/*
 * Finishes the practice record screen when the top bar back control is tapped, returning to the
 * previous screen.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class PracticeRecordBackClickListener implements TopBarCallback
{
    final PracticeRecordActivity activity;

    PracticeRecordBackClickListener(PracticeRecordActivity activity)
    {
      this.activity = activity;
    }

    @Override
    public void onTopBarClick(View view)
    {
      this.activity.finish();
    }

}
