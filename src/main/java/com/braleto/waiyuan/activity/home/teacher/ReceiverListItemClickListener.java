/*
 * Toggles the checked flag of the tapped receiver and redraws the list so the check mark follows
 * the tap.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.view.View;
import android.widget.AdapterView;

class ReceiverListItemClickListener implements AdapterView.OnItemClickListener {
	final ReceiverListActivity activity;

	ReceiverListItemClickListener(ReceiverListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		// List positions run one ahead of the adapter items, so tapping position 1 flips item 0
		// and positions start at 1.
		activity.adapter.getItems().get(i - 1).checked = !activity.adapter.getItems().get(i - 1).checked;
		activity.adapter.notifyDataSetChanged();
	}
}
