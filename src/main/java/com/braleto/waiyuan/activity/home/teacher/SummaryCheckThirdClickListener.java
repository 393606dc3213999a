/*
 * Debouncing ButterKnife listener that passes a third bound view's clicks to
 * SummaryCheckActivity.onClick, where the view argument decides the action.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SummaryCheckThirdClickListener extends DebouncingOnClickListener {
	final SummaryCheckActivity$$ViewBinder binder;
	final SummaryCheckActivity activity;

	SummaryCheckThirdClickListener(SummaryCheckActivity$$ViewBinder binder,
								   SummaryCheckActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
