/*
 * Debouncing ButterKnife listener that routes another bound view's clicks to
 * SendMsgActivity.onClick, where the clicked view decides the action.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendMsgSecondClickListener extends DebouncingOnClickListener {
	final SendMsgActivity$$ViewBinder binder;
	final SendMsgActivity activity;

	SendMsgSecondClickListener(SendMsgActivity$$ViewBinder binder, SendMsgActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
