/*
 * Top-bar handler that closes the weekly task-choosing page and sets no result on this path.
 */
package com.braleto.waiyuan.activity.weekly;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class ChooseCloseListener implements TopBarCallback {
	final WeeklyWriteChooseActivity activity;

	ChooseCloseListener(WeeklyWriteChooseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTopBarClick(View v) {
		activity.finish();
	}
}
