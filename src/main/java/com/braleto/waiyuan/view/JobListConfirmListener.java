/*
 * Handles the confirm button of the job list dialog. It asks the task activity to fetch details
 * for each item marked selected, then closes the dialog.
 */
package com.braleto.waiyuan.view;

import android.view.View;

import com.braleto.waiyuan.activity.home.teacher.applyPlan.ApplyPracticePlanTaskActivity;
import com.braleto.waiyuan.model.Task;

class JobListConfirmListener implements View.OnClickListener {

    final JobListDialog2 dialog;

    JobListConfirmListener(JobListDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        for(int i=0; i<dialog.adapter.getItems().size(); i++){
            // Items are cast to Task, so the adapter must hold Task objects. When taskActivity is
            // null, nothing is fetched. If three tasks are selected, three fetches start, in list
            // order.
            if(((Task)dialog.adapter.getItems().get(i)).selected && dialog.taskActivity != null){
                ((ApplyPracticePlanTaskActivity)dialog.activity).fetchTaskDetail((Task) dialog.adapter.getItems().get(i));
            }
        }
        dialog.dismiss();
    }
}
