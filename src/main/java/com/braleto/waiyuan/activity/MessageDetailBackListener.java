/*
 * Top bar callback that closes the message detail screen by finishing its activity.
 */
package com.braleto.waiyuan.activity;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

/**
 * 返回
 *
 */
class MessageDetailBackListener implements TopBarCallback {
	final MessageDetailActivity activity;
	
	MessageDetailBackListener(MessageDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTopBarClick(View view) {
		activity.finish();
	}
}
