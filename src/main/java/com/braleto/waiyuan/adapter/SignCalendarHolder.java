package com.braleto.waiyuan.adapter;

import android.widget.TextView;

/**
 * 签到日历 Adapter ViewHolder
 * 
 */
class SignCalendarHolder {

	/**
	 * Tagged on the cell view so getView can reuse the looked-up TextView.
	 */
	final SignCalendarAdapter adapter;
	TextView dateText;

	SignCalendarHolder(SignCalendarAdapter adapter) {
		this.adapter = adapter;
	}

}
