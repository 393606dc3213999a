/*
 * Runs the practice application screen's add-company action when its button is tapped. The
 * ButterKnife base class drops rapid repeat taps before calling doClick.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyPracticeAddCompanyClickListener extends
		DebouncingOnClickListener {
	/**
	 * Holds the binder that created this listener; doClick reads only the activity.
	 */
	final ApplyPracticeActivity$$ViewBinder binder;
	final ApplyPracticeActivity activity;

	ApplyPracticeAddCompanyClickListener(
			ApplyPracticeActivity$$ViewBinder binder,
			ApplyPracticeActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	public void doClick(View view) {
		this.activity.addCompany();
	}
}
