package com.braleto.waiyuan.activity.home;

import android.view.View;

class PracticeRecordCancelClickListener implements View.OnClickListener
{
    final PracticeRecordActivity activity;

    PracticeRecordCancelClickListener(PracticeRecordActivity paramPracticeRecordActivity)
    {
      this.activity = paramPracticeRecordActivity;
    }

    public void onClick(View paramView)
    {
      // Closes the school popup without starting anything.
      this.activity.schoolPopup.dismiss();
    }

}
