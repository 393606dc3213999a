/*
 * Opens the sign-in list screen from the calendar's top bar action, starting SignListActivity with
 * the activity's context.
 */
package com.braleto.waiyuan.activity.home;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class SignCalSignListClickListener implements TopBarCallback
{
    final SignCalActivity activity;

    SignCalSignListClickListener(SignCalActivity activity)
    {
      this.activity = activity;
    }

    @Override
    public void onTopBarClick(View view)
    {
      activity.startActivity(new Intent(this.activity.context, com.braleto.waiyuan.activity.home.SignListActivity.class));
    }

}
