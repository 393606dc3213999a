/*
 * Debouncing ButterKnife listener that forwards a bound view's click to
 * WeeklyCheckActivity.onClick, where the clicked view selects what happens.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WeeklyCheckFirstClickListener extends DebouncingOnClickListener {
	final WeeklyCheckActivity$$ViewBinder binder;
	final WeeklyCheckActivity activity;

	WeeklyCheckFirstClickListener(WeeklyCheckActivity$$ViewBinder binder, WeeklyCheckActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
