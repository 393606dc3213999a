/*
 * Dismisses the practice record popup when its button is tapped.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

class PracticeRecordDismissClickListener implements View.OnClickListener
{
    final PracticeRecordActivity activity;

    PracticeRecordDismissClickListener(PracticeRecordActivity activity)
    {
      this.activity = activity;
    }

    public void onClick(View view)
    {
      this.activity.recordPopup.dismiss();
    }

}
