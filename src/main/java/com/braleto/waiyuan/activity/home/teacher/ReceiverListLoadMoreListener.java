/*
 * Prompt-cancel handler that puts ReceiverListActivity's list back into its refresh state and
 * fetches the receivers again.
 */
package com.braleto.waiyuan.activity.home.teacher;

import com.braleto.waiyuan.view.OnPromptCancelListener;

class ReceiverListLoadMoreListener implements OnPromptCancelListener {
	final ReceiverListActivity activity;

	ReceiverListLoadMoreListener(ReceiverListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel() {
		activity.startRefresh();
		activity.loadReceivers();
	}
}
