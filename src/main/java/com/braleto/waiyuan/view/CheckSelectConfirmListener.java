/*
 * Handles the confirm button of the class-selection dialog. It walks the adapter's items and hands
 * each ClassInfo marked selected to whichever host the dialog was built for, then closes the
 * dialog.
 */
package com.braleto.waiyuan.view;

import android.view.View;

import com.braleto.waiyuan.model.ClassInfo;
import com.braleto.waiyuan.activity.home.teacher.AttCheckActivity;
import com.braleto.waiyuan.activity.home.teacher.PracticeCheckActivity;
import com.braleto.waiyuan.activity.home.teacher.SummaryCheckActivity;
import com.braleto.waiyuan.activity.home.teacher.WeeklyCheckActivity;
import com.braleto.waiyuan.activity.home.teacher.applyPlan.ApplyPracticePlanActivity;

class CheckSelectConfirmListener implements View.OnClickListener {
    final CheckSelectDialog dialog;

    CheckSelectConfirmListener(CheckSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Every selected item is reported, not just the first. If several are marked, the host
        // gets one call per item in list order. If none are marked, no host call is made.
        for (int i = 0; i < dialog.adapter.getItems().size(); ++i) {
            if (((ClassInfo) dialog.adapter.getItems().get(i)).selected) {
                // Each CheckSelectDialog constructor sets only one of these six host fields, so
                // normally one branch fires. The activity casts target dialog.activity, which that
                // same constructor pointed at the same object.
                if (dialog.myStudentFragment != null) {
                    dialog.myStudentFragment.onClassSelected((ClassInfo) dialog.adapter.getItems().get(i));
                }
                if (dialog.attCheckActivity != null) {
                    ((AttCheckActivity) dialog.activity).onClassSelected((ClassInfo) dialog.adapter.getItems().get(i));
                }
                if (dialog.weeklyCheckActivity != null) {
                    ((WeeklyCheckActivity) dialog.activity).onClassSelected((ClassInfo) dialog.adapter.getItems().get(i));
                }
                if (dialog.summaryCheckActivity != null) {
                    ((SummaryCheckActivity) dialog.activity).onClassSelected((ClassInfo) dialog.adapter.getItems().get(i));
                }
                if (dialog.practiceCheckActivity != null) {
                    ((PracticeCheckActivity) dialog.activity).onClassSelected((ClassInfo) dialog.adapter.getItems().get(i));
                }
                if (dialog.applyPracticePlanActivity != null) {
                    ((ApplyPracticePlanActivity) dialog.activity).addClass((ClassInfo) dialog.adapter.getItems().get(i));
                }
            }
        }
        // Dismissal comes after the loop, so the hosts are called while the dialog is still
        // showing.
        dialog.dismiss();
    }
}
