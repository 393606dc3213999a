/*
 * Closes the job list dialog on a tap. No task details are requested for the selected items.
 */
package com.braleto.waiyuan.view;

import android.view.View;

class JobListCancelListener implements View.OnClickListener {

    final JobListDialog2 dialog;

    JobListCancelListener(JobListDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
