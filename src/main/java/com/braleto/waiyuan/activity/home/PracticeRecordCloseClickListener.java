/*
 * Closes the practice record screen's close popup when its button is tapped.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

class PracticeRecordCloseClickListener implements View.OnClickListener
{
    final PracticeRecordActivity activity;

    PracticeRecordCloseClickListener(PracticeRecordActivity activity)
    {
      this.activity = activity;
    }

    public void onClick(View view)
    {
      this.activity.closePopup.dismiss();
    }


}
