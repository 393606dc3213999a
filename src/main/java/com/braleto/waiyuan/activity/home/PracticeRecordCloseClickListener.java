package com.braleto.waiyuan.activity.home;

import android.view.View;

class PracticeRecordCloseClickListener implements View.OnClickListener
{
    final PracticeRecordActivity activity;

    PracticeRecordCloseClickListener(PracticeRecordActivity paramPracticeRecordActivity)
    {
      this.activity = paramPracticeRecordActivity;
    }

    public void onClick(View paramView)
    {
      // Closes the close popup without any other action.
      this.activity.closePopup.dismiss();
    }


}
