/*
 * Handles the confirm button of the practice plan type dialog. It closes the dialog, then hands
 * the dialog's selectedType to the host screen. The context must be an ApplyPracticePlanActivity,
 * because it is cast to that type.
 */
package com.braleto.waiyuan.view;

import android.content.Context;
import android.view.View;

import com.braleto.waiyuan.activity.home.teacher.applyPlan.ApplyPracticePlanActivity;

class CheckStatusConfirmListener implements View.OnClickListener {

    final PracticePlanTypeDialog dialog;
    final Context context;

    CheckStatusConfirmListener(PracticePlanTypeDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        ((ApplyPracticePlanActivity)context).selectPlanType(dialog.selectedType);
    }
}
