/*
 * Closes the delete dialog and leaves the message list as it was.
 */
package com.braleto.waiyuan.activity;

import android.view.View;

class MessageCancelListener implements View.OnClickListener {

	final MessageActivity activity;
	
	MessageCancelListener(MessageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.deleteDialog.dismiss();
	}

}
