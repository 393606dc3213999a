/*
 * Moves from the school popup to the complete-school screen: it dismisses the popup, then starts
 * CompleteSchoolActivity for a result.
 */
package com.braleto.waiyuan.activity.home;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.activity.complete.CompleteSchoolActivity;

class PracticeRecordCompleteSchoolClickListener implements View.OnClickListener
{
    final PracticeRecordActivity activity;

    PracticeRecordCompleteSchoolClickListener(PracticeRecordActivity activity)
    {
      this.activity = activity;
    }

    public void onClick(View view)
    {
      this.activity.schoolPopup.dismiss();
      // The result comes back to the activity's onActivityResult under request code 100.
      this.activity.startActivityForResult(new Intent(this.activity.context, CompleteSchoolActivity.class), 100);
    }
}
