/*
 * Submit button on the choose page that hands the chosen week and tasks to WeeklyWriteActivity.
 */
package com.braleto.waiyuan.activity.weekly;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

class SubmitClickListener implements View.OnClickListener {
	final WeeklyWriteChooseActivity activity;

	SubmitClickListener(WeeklyWriteChooseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Without a picked week it only shows a toast. Otherwise it sends the expanded rows from
		// getSelectedTasks as a Serializable list, with the week, under request code 2000.
		if (activity.selectedDate != null) {
			Intent intent = new Intent(activity.context, WeeklyWriteActivity.class);
			intent.putExtra("TASK_LIST", (Serializable) activity.getSelectedTasks());
			intent.putExtra("TASK_DATE", activity.selectedDate);
			activity.startActivityForResult(intent, 2000);
		} else {
			activity.showToast("请选择周报日期");
		}
	}
}
