/*
 * Dismisses the job list dialog it was built with when the cancel view is clicked, so no job is
 * reported to the host.
 */
package com.braleto.waiyuan.view;

import android.view.View;

class JobCancelClickListener implements View.OnClickListener{
    final JobListDialog dialog;

    JobCancelClickListener(JobListDialog dialog) {
        this.dialog = dialog;
    }

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		
	}
}
