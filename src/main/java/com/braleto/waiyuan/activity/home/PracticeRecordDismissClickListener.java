package com.braleto.waiyuan.activity.home;

import android.view.View;

class PracticeRecordDismissClickListener implements View.OnClickListener
{
    final PracticeRecordActivity activity;

    PracticeRecordDismissClickListener(PracticeRecordActivity paramPracticeRecordActivity)
    {
      this.activity = paramPracticeRecordActivity;
    }

    /**
     * Closes the record popup without any other action.
     */
    public void onClick(View paramView)
    {
      this.activity.recordPopup.dismiss();
    }

}
