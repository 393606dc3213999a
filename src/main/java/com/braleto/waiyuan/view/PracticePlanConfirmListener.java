/*
 * Reports each Grade marked selected in the plan dialog to its host, then dismisses.
 * PracticePlanActivity receives onGradeSelected, and ApplyPracticePlanActivity receives setGrade.
 */
package com.braleto.waiyuan.view;

import android.view.View;

import com.braleto.waiyuan.model.Grade;
import com.braleto.waiyuan.activity.home.teacher.applyPlan.ApplyPracticePlanActivity;
import com.braleto.waiyuan.activity.home.teacher.applyPlan.PracticePlanActivity;

class PracticePlanConfirmListener implements View.OnClickListener {
    final PracticePlanChooseDialog dialog;

    PracticePlanConfirmListener(PracticePlanChooseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < dialog.adapter.getItems().size(); ++i) {
            if (((Grade) dialog.adapter.getItems().get(i)).selected) {
                // Each constructor sets just one of the two typed fields, so one branch runs. The
                // cast targets dialog.activity, which holds that same host. Several flagged grades
                // mean several calls, in list order.
                if (dialog.practicePlanActivity != null) {
                    ((PracticePlanActivity) dialog.activity).onGradeSelected((Grade) dialog.adapter.getItems().get(i));
                }
                if (dialog.applyPracticePlanActivity != null) {
                    ((ApplyPracticePlanActivity) dialog.activity).setGrade((Grade) dialog.adapter.getItems().get(i));
                }
            }
        }
        dialog.dismiss();
    }
}
