/*
 * Sends a click on the new-job option to JobTypeDialog.selectType, which highlights it and sets
 * the type code to "0".
 */
package com.braleto.waiyuan.view;

import android.content.Context;
import android.view.View;

class JobTypeNewClickListener implements View.OnClickListener {
	final JobTypeDialog dialog;
	final Context context;

	JobTypeNewClickListener(JobTypeDialog dialog, Context context) {
		this.dialog = dialog;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		dialog.selectType(context, v.getId());

	}
}
