/*
 * Closes the notice screen when the top bar's back control is tapped, by finishing the activity.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class NoticeBackClickListener implements TopBarCallback
{
    final NoticeActivity activity;

    NoticeBackClickListener(NoticeActivity activity)
    {
      this.activity = activity;
    }

    @Override
    public void onTopBarClick(View view)
    {
      this.activity.finish();
    }


}
