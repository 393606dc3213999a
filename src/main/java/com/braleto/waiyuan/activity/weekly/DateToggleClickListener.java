/*
 * Click handler that shows the week-picker panel when it is hidden and hides it when it is shown.
 */
package com.braleto.waiyuan.activity.weekly;

import android.view.View;

class DateToggleClickListener implements View.OnClickListener {
	final WeeklyWriteChooseActivity activity;

	DateToggleClickListener(WeeklyWriteChooseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// isShown is also false when an ancestor is hidden, so in that case this opens the panel.
		if (activity.llWeeklyChooseDate.isShown()) {
			activity.llWeeklyChooseDate.setVisibility(View.GONE);

		} else {
			activity.llWeeklyChooseDate.setVisibility(View.VISIBLE);
		}
	}
}
