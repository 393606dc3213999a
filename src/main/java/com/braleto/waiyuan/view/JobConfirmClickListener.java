/*
 * Handles the confirm view of the job list dialog. It scans the dialog's adapter items, reports
 * each selected job option to the host activity, then closes the dialog.
 */
package com.braleto.waiyuan.view;

import android.content.Context;
import android.view.View;

import com.braleto.waiyuan.activity.mine.JobChangeActivity;
import com.braleto.waiyuan.model.JobOption;

class JobConfirmClickListener implements View.OnClickListener {
    final JobListDialog dialog;
    final Context context;

    JobConfirmClickListener(JobListDialog dialog,Context context) {
        this.dialog = dialog;
        this.context=context;
    }

	@Override
	public void onClick(View v) {
		// Every item with selected set triggers its own onJobPicked call, in list order; with none
		// selected the dialog just closes. The casts assume the adapter holds JobOption items and
		// the context is a JobChangeActivity.
		for (int i = 0; i < dialog.adapter.getItems().size(); i++) {
			if (((JobOption) dialog.adapter.getItems().get(i)).selected) {
				((JobChangeActivity)context).onJobPicked(((JobOption) dialog.adapter.getItems().get(i)));
			}
		}
		dialog.dismiss();

	}
}
