package com.braleto.waiyuan.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyPracticeAddCompanyClickListener extends
		DebouncingOnClickListener {
	final ApplyPracticeActivity$$ViewBinder binder;
	final ApplyPracticeActivity activity;

	ApplyPracticeAddCompanyClickListener(
			ApplyPracticeActivity$$ViewBinder paramApplyPracticeActivity$$ViewBinder,
			ApplyPracticeActivity paramApplyPracticeActivity) {
		this.binder = paramApplyPracticeActivity$$ViewBinder;
		this.activity = paramApplyPracticeActivity;
	}

	/**
	 * Debounced handler; repeated quick taps add a company once.
	 */
	public void doClick(View paramView) {
		this.activity.addCompany();
	}
}
