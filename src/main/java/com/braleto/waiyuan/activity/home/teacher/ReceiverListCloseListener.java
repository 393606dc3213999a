/*
 * Top-bar callback that closes ReceiverListActivity through finish without calling setResult, so
 * no checked students are handed back.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class ReceiverListCloseListener implements TopBarCallback {
	final ReceiverListActivity activity;

	ReceiverListCloseListener(ReceiverListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTopBarClick(View view) {
		activity.finish();
	}
}
