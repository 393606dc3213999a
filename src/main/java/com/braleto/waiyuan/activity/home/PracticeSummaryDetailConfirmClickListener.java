/*
 * Confirms the summary submission.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

class PracticeSummaryDetailConfirmClickListener implements View.OnClickListener
{
	final PracticeSummaryDetailActivity activity;

	PracticeSummaryDetailConfirmClickListener(
			PracticeSummaryDetailActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		// The dialog is dismissed before submitSummary starts the request.
		this.activity.submitDialog.dismiss();
		this.activity.submitSummary();
	}
}
