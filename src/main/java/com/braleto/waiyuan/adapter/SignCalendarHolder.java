package com.braleto.waiyuan.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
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
	// The cell's look from the layout, put back before each bind.
	Drawable plainBackground;
	ColorStateList plainTextColors;

	SignCalendarHolder(SignCalendarAdapter adapter) {
		this.adapter = adapter;
	}

}
