/*
 * Moves the page's calendar one month forward and reloads that month's weeks; Calendar carries the
 * year over, so December becomes January of the next year.
 */
package com.braleto.waiyuan.activity.weekly;

import android.view.View;

import java.util.Calendar;

class NextMonthClickListener implements View.OnClickListener {
	final WeeklyWriteChooseActivity activity;

	NextMonthClickListener(WeeklyWriteChooseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.currentCalendar.add(Calendar.MONTH, 1);
		activity.updateMonthDisplay();
	}
}
