/*
 * Top-bar close handler for the new-task page; like the back handler, it finishes without
 * returning a title.
 */
package com.braleto.waiyuan.activity.weekly;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class NewWeeklyTaskCloseListener implements TopBarCallback {
	final NewWeeklyTaskActivity activity;

	NewWeeklyTaskCloseListener(NewWeeklyTaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTopBarClick(View v) {
		activity.finish();
	}
}
