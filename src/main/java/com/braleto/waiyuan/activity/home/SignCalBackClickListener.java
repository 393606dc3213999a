/*
 * Closes the sign-in calendar screen when the top bar back control is tapped.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class SignCalBackClickListener implements TopBarCallback
{
    final SignCalActivity activity;

    SignCalBackClickListener(SignCalActivity activity)
    {
      this.activity = activity;
    }

    @Override
    public void onTopBarClick(View view)
    {
      this.activity.finish();
    }

}
