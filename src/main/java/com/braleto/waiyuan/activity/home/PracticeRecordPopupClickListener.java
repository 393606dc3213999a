package com.braleto.waiyuan.activity.home;

import android.view.View;

class PracticeRecordPopupClickListener implements View.OnClickListener
{
    final PracticeRecordActivity activity;

    PracticeRecordPopupClickListener(PracticeRecordActivity paramPracticeRecordActivity)
    {
      this.activity = paramPracticeRecordActivity;
    }

    public void onClick(View paramView)
    {
      // Shows the menu popup; no other state changes.
      this.activity.menuPopup.show();
    }


}
