/*
 * Moves the page's calendar one month back and reloads the weeks; from January the year drops by
 * one and the month label shows 12.
 */
package com.braleto.waiyuan.activity.weekly;

import android.view.View;

import java.util.Calendar;

class PreMonthClickListener implements View.OnClickListener {
	final WeeklyWriteChooseActivity activity;

	PreMonthClickListener(WeeklyWriteChooseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.currentCalendar.add(Calendar.MONTH, -1);
		activity.updateMonthDisplay();
	}
}
