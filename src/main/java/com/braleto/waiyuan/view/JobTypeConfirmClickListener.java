/*
 * Confirms the job type dialog by closing it, then handing the dialog's selectedType code to the
 * JobChangeActivity context through setChangeType. The context must be that activity or the cast
 * throws.
 */
package com.braleto.waiyuan.view;

import android.content.Context;
import android.view.View;

import com.braleto.waiyuan.activity.mine.JobChangeActivity;

class JobTypeConfirmClickListener implements View.OnClickListener {
	final JobTypeDialog dialog;
	final Context context;

	JobTypeConfirmClickListener(JobTypeDialog dialog, Context context) {
		this.dialog = dialog;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		((JobChangeActivity) context).setChangeType(dialog.selectedType);
	}
}
