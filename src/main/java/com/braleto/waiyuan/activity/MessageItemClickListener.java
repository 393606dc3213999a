/*
 * Opens the detail screen for a tapped message after marking that message read in the list.
 */
package com.braleto.waiyuan.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 消息列表项点击事件
 *
 */
class MessageItemClickListener implements AdapterView.OnItemClickListener {

	final MessageActivity activity;
	
	MessageItemClickListener(MessageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Row positions run one ahead of the adapter items, so a tap on position 3 reads item 2;
		// readStatus is set before notifyDataSetChanged so the row redraws as read.
		activity.adapter.getItems().get(position-1).readStatus = "1";
		activity.adapter.notifyDataSetChanged();
		Intent intent = new Intent(activity.context, MessageDetailActivity.class);
		// The detail screen receives the message id under the extra key "ID".
		intent.putExtra("ID", activity.adapter.getItems().get(position-1).messageId);
		activity.startActivity(intent);
	}

}
