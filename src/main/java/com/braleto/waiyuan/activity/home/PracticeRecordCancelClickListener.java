/*
 * Closes the practice record screen's school popup when its cancel button is tapped.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

class PracticeRecordCancelClickListener implements View.OnClickListener
{
    final PracticeRecordActivity activity;

    PracticeRecordCancelClickListener(PracticeRecordActivity activity)
    {
      this.activity = activity;
    }

    public void onClick(View view)
    {
      this.activity.schoolPopup.dismiss();
    }

}
