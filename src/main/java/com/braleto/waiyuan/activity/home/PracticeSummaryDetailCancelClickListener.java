package com.braleto.waiyuan.activity.home;

import android.view.View;

class PracticeSummaryDetailCancelClickListener implements View.OnClickListener
{
	final PracticeSummaryDetailActivity activity;

	PracticeSummaryDetailCancelClickListener(
			PracticeSummaryDetailActivity paramPracticeSummaryDetailActivity) {
		this.activity = paramPracticeSummaryDetailActivity;
	}

	public void onClick(View paramView) {
		// Closes the dialog; nothing is saved.
		this.activity.submitDialog.dismiss();
	}
}
