package com.braleto.waiyuan.activity.home;

import android.view.View;

class SignListTabClickListener
  implements View.OnClickListener
{
  final SignListActivity activity;

  SignListTabClickListener(SignListActivity paramSignListActivity)
  {
    this.activity = paramSignListActivity;
  }

  public void onClick(View paramView)
  {
	  // Always selects tab 0, whichever view was clicked.
	  activity.selectTab(0);
  }
}
