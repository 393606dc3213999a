/*
 * Debouncing ButterKnife listener that passes a third bound view's clicks to
 * SendMsgActivity.onClick, which tells the views apart by the view argument.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendMsgThirdClickListener extends DebouncingOnClickListener {
	final SendMsgActivity$$ViewBinder binder;
	final SendMsgActivity activity;

	SendMsgThirdClickListener(SendMsgActivity$$ViewBinder binder, SendMsgActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
