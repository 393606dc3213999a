package com.braleto.waiyuan.activity.home;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

/**
 * Top bar callback that closes the notice screen when tapped.
 */
class NoticeBackClickListener implements TopBarCallback
{
    final NoticeActivity activity;

    NoticeBackClickListener(NoticeActivity paramNoticeActivity)
    {
      this.activity = paramNoticeActivity;
    }

    @Override
    public void onTopBarClick(View paramView)
    {
      this.activity.finish();
    }


}
