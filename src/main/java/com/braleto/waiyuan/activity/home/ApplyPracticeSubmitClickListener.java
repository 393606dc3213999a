/*
 * Sends the practice application screen's submit tap to the activity's submit. The ButterKnife
 * debouncing base class drops rapid repeat taps first.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyPracticeSubmitClickListener extends
		DebouncingOnClickListener {
	final ApplyPracticeActivity$$ViewBinder binder;
	final ApplyPracticeActivity activity;

	ApplyPracticeSubmitClickListener(
			ApplyPracticeActivity$$ViewBinder binder,
			ApplyPracticeActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	/**
	 * One debounced tap leads to exactly one submit call.
	 */
	public void doClick(View view) {
		this.activity.submit();
	}
}
