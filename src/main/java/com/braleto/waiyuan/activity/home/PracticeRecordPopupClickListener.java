/*
 * Shows the practice record screen's menu popup when its trigger view is tapped.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

class PracticeRecordPopupClickListener implements View.OnClickListener
{
    final PracticeRecordActivity activity;

    PracticeRecordPopupClickListener(PracticeRecordActivity activity)
    {
      this.activity = activity;
    }

    public void onClick(View view)
    {
      this.activity.menuPopup.show();
    }


}
