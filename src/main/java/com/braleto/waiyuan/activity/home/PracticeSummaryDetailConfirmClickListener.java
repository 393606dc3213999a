package com.braleto.waiyuan.activity.home;

import android.view.View;

class PracticeSummaryDetailConfirmClickListener implements View.OnClickListener
{
	final PracticeSummaryDetailActivity activity;

	PracticeSummaryDetailConfirmClickListener(
			PracticeSummaryDetailActivity paramPracticeSummaryDetailActivity) {
		this.activity = paramPracticeSummaryDetailActivity;
	}

	public void onClick(View paramView) {
		// The dialog closes before saving starts.
		this.activity.submitDialog.dismiss();
		this.activity.submitSummary();
	}
}
