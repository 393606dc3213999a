/*
 * Closes the sign-in list screen when the top bar back control is tapped.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class SignListBackClickListener implements TopBarCallback
{
    final SignListActivity activity;

    SignListBackClickListener(SignListActivity activity)
    {
      this.activity = activity;
    }

    @Override
    public void onTopBarClick(View view)
    {
      this.activity.finish();
    }

}
