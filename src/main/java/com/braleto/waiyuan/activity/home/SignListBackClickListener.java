package com.braleto.waiyuan.activity.home;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class SignListBackClickListener implements TopBarCallback
{
    final SignListActivity activity;

    SignListBackClickListener(SignListActivity paramSignListActivity)
    {
      this.activity = paramSignListActivity;
    }

    @Override
    public void onTopBarClick(View paramView)
    {
      // The top bar button closes the sign-in list.
      this.activity.finish();
    }

}
