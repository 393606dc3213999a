/*
 * On the prompt's cancel event, calls startRefresh and then loadMessages to fetch the list again.
 */
package com.braleto.waiyuan.activity;

import com.braleto.waiyuan.view.OnPromptCancelListener;

/**
 * 消息列表刷新
 *
 */
class MessageLoadMoreListener implements OnPromptCancelListener {

	final MessageActivity activity;
	
	MessageLoadMoreListener(MessageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCancel() {
		activity.startRefresh();
		activity.loadMessages();//获取数据
	}

}
