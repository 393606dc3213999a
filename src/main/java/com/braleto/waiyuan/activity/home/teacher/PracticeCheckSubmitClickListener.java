/*
 * Delivers debounced clicks to PracticeCheckActivity.onClick, the method that decides what the
 * tapped view triggers.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 类 名 称：PracticeCheckSubmitClickListener
 * 功 能：把点击事件转给 PracticeCheckActivity
 */
class PracticeCheckSubmitClickListener extends DebouncingOnClickListener {
	final PracticeCheckActivity$$ViewBinder viewBinder;
	final PracticeCheckActivity activity;

	PracticeCheckSubmitClickListener(PracticeCheckActivity$$ViewBinder viewBinder,
									 PracticeCheckActivity activity) {
		this.viewBinder = viewBinder;
		this.activity = activity;
	}

	@Override
	public void doClick(View v) {
		activity.onClick(v);
	}
}
