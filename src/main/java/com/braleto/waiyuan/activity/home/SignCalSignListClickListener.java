package com.braleto.waiyuan.activity.home;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class SignCalSignListClickListener implements TopBarCallback
{
    final SignCalActivity activity;

    SignCalSignListClickListener(SignCalActivity paramSignCalActivity)
    {
      this.activity = paramSignCalActivity;
    }

    @Override
    public void onTopBarClick(View paramView)
    {
      // The top bar button opens the sign-in list on top of the calendar.
      activity.startActivity(new Intent(this.activity.context, com.braleto.waiyuan.activity.home.SignListActivity.class));
    }

}
