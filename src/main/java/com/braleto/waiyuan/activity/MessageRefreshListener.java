/*
 * On the prompt's action, loads the next page of messages unless noMoreData is set, in which case
 * it only ends the list view's load-more state.
 */
package com.braleto.waiyuan.activity;

import com.braleto.waiyuan.view.OnPromptActionListener;

/**
 * 消息列表加载更多
 *
 */
class MessageRefreshListener implements OnPromptActionListener {

	final MessageActivity activity;
	
	MessageRefreshListener(MessageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAction() {
		if (!activity.noMoreData) {
			activity.loadNextPage();//加载其他页面数据
			activity.loadMessages();//获取数据
		} else {
			activity.listView.onLoadMoreComplete();
		}
	}

}
