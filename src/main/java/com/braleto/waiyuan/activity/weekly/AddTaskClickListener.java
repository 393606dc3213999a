/*
 * Top-bar action that opens NewWeeklyTaskActivity to create a new task and waits for its result
 * under request code 4000.
 */
package com.braleto.waiyuan.activity.weekly;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class AddTaskClickListener implements TopBarCallback {
	final WeeklyWriteChooseActivity activity;

	AddTaskClickListener(WeeklyWriteChooseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTopBarClick(View v) {
		// Type 4000, an empty title and position 0 ask for a fresh task, and a 4001 result is then
		// added to the list by the page's onActivityResult.
		Intent i = new Intent(activity.context, NewWeeklyTaskActivity.class);
		i.putExtra("type", 4000);
		i.putExtra("title", "");
		i.putExtra("position", 0);
		activity.startActivityForResult(i, 4000);
	}
}
