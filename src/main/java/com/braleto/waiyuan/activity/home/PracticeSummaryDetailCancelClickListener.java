/*
 * Dismisses the summary detail screen's submit dialog without submitting.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

class PracticeSummaryDetailCancelClickListener implements View.OnClickListener
{
	final PracticeSummaryDetailActivity activity;

	PracticeSummaryDetailCancelClickListener(
			PracticeSummaryDetailActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		this.activity.submitDialog.dismiss();
	}
}
