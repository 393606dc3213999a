/*
 * Confirm button on the new-task page. It does nothing until TaskTitleWatcher has set hasTitle for
 * a non-empty title.
 */
package com.braleto.waiyuan.activity.weekly;

import android.content.Intent;
import android.view.View;

class NewWeeklyTaskConfirmListener implements View.OnClickListener {
	final NewWeeklyTaskActivity activity;

	NewWeeklyTaskConfirmListener(NewWeeklyTaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.hasTitle) {
			// Type 4000 is the value AddTaskClickListener sends; the raw title goes back under
			// result 4001.
			if (activity.type == 4000) {
				Intent data = new Intent();
				data.putExtra("TASK_TITLE", activity.etTitle.getText().toString());
				activity.setResult(4001, data);
				activity.finish();
			} else {
				// In the other mode, an unchanged title finishes with no result. A changed title
				// is returned with taskPrefix in front, together with the row position, under
				// 5001.
				if (!activity.etTitle.getText().toString().equals(activity.taskContent)) {
					Intent data = new Intent();
					data.putExtra("TASK_TITLE",
							activity.taskPrefix + activity.etTitle.getText().toString());
					data.putExtra("position", activity.position);
					activity.setResult(5001, data);
				}
				activity.finish();
			}
		}
	}
}
