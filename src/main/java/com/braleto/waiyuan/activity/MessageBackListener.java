/*
 * Top bar callback that closes the message list screen by finishing its activity.
 */
package com.braleto.waiyuan.activity;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

/**
 * 消息页面返回监听
 *
 */
class MessageBackListener implements TopBarCallback {

	final MessageActivity activity;
	
	MessageBackListener(MessageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onTopBarClick(View view) {
		activity.finish();
	}

}
