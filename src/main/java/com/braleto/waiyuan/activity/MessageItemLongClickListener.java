package com.braleto.waiyuan.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * 列表项长按监听
 *
 */
class MessageItemLongClickListener implements AdapterView.OnItemLongClickListener {

	final MessageActivity activity;
	
	MessageItemLongClickListener(MessageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Stores the data index, position minus one, for the delete dialog. Returning true consumes
		// the event.
		activity.position = position-1;
		activity.showDeleteDialog();
		return true;
	}

}
