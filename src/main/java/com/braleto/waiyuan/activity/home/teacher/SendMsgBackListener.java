/*
 * Top-bar callback that closes SendMsgActivity through finish when the bar is tapped.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class SendMsgBackListener implements TopBarCallback {
	final SendMsgActivity activity;

	SendMsgBackListener(SendMsgActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTopBarClick(View view) {
		activity.finish();
	}
}
