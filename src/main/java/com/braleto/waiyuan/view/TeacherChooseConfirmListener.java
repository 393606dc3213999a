/*
 * Sends each Department marked selected in the dialog's adapter to the host's
 * onDepartmentSelected, then dismisses the dialog. The host type is chosen by whichever typed
 * field is non-null.
 */
package com.braleto.waiyuan.view;

import android.view.View;

import com.braleto.waiyuan.model.Department;
import com.braleto.waiyuan.activity.home.teacher.applyPlan.ChooseTeacherActivity;
import com.braleto.waiyuan.activity.home.teacher.applyPlan.PracticePlanActivity;

class TeacherChooseConfirmListener implements View.OnClickListener {
    final TeacherChooseDialog dialog;

    TeacherChooseConfirmListener(TeacherChooseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < dialog.adapter.getItems().size(); ++i) {
            if (((Department) dialog.adapter.getItems().get(i)).selected) {
                // The typed fields act only as flags. The call goes through dialog.activity cast
                // to that type, so the flag and activity must refer to the same object.
                if (dialog.practicePlanActivity != null) {
                    ((PracticePlanActivity) dialog.activity).onDepartmentSelected((Department) dialog.adapter.getItems().get(i));
                }
                if (dialog.chooseTeacherActivity != null) {
                    ((ChooseTeacherActivity) dialog.activity).onDepartmentSelected((Department) dialog.adapter.getItems().get(i));
                }
            }
        }
        dialog.dismiss();
    }
}
