/*
 * Selects the sign-in list's first tab, index 0, when tapped.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

class SignListTabClickListener
  implements View.OnClickListener
{
  final SignListActivity activity;

  SignListTabClickListener(SignListActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
	  activity.selectTab(0);
  }
}
