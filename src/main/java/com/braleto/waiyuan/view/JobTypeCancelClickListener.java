/*
 * Closes the job type dialog when its cancel button is clicked, without calling setChangeType on
 * the host.
 */
package com.braleto.waiyuan.view;

import android.view.View;

class JobTypeCancelClickListener implements View.OnClickListener {
	final JobTypeDialog dialog;

	JobTypeCancelClickListener(JobTypeDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();

	}
}
