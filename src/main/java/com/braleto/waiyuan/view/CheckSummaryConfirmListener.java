/*
 * Handles the confirm button of the review status dialog. It closes the dialog, then reports the
 * dialog's status to whichever host activity the dialog was built for.
 */
package com.braleto.waiyuan.view;

import android.content.Context;
import android.view.View;

import com.braleto.waiyuan.activity.home.teacher.SummaryCheckActivity;
import com.braleto.waiyuan.activity.home.teacher.WeeklyCheckActivity;

class CheckSummaryConfirmListener implements View.OnClickListener {

    final Context context;
    final CheckSummaryDialog dialog;

    CheckSummaryConfirmListener(CheckSummaryDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Each dialog constructor sets only one of the two host fields, so only the matching
        // branch runs. The context must be an activity of that same type for its cast to succeed.
        if(dialog.weeklyActivity != null){
            ((WeeklyCheckActivity)context).onStatusSelected(dialog.status);
        }
        if(dialog.summaryActivity != null){
            ((SummaryCheckActivity)context).onStatusSelected(dialog.status);
        }
    }
}
