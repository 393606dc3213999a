/*
 * Click handler on the detail page that opens NewWeeklyTaskActivity with no extras under request
 * code 10000, so the reply goes to WeeklyDetailActivity's onActivityResult.
 */
package com.braleto.waiyuan.activity.weekly;

import android.content.Intent;
import android.view.View;

class AddWeeklyTaskClickListener implements View.OnClickListener {
	final WeeklyDetailActivity activity;

	AddWeeklyTaskClickListener(WeeklyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.context, NewWeeklyTaskActivity.class);
		activity.startActivityForResult(intent, 10000);
	}
}
