/*
 * Closes the delete dialog first, then starts the deletion through the activity's deleteMessage.
 */
package com.braleto.waiyuan.activity;

import android.view.View;

class MessageDeleteConfirmListener implements View.OnClickListener {

	final MessageActivity activity;
	
	MessageDeleteConfirmListener(MessageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.deleteDialog.dismiss();
		activity.deleteMessage();
	}

}
