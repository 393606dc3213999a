/*
 * Watches the title field on the new-task page and keeps the page's hasTitle flag, which the
 * confirm listener checks, in step with the text.
 */
package com.braleto.waiyuan.activity.weekly;

import android.text.Editable;
import android.text.TextWatcher;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.util.StringUtils;

class TaskTitleWatcher implements TextWatcher {
	final NewWeeklyTaskActivity activity;

	TaskTitleWatcher(NewWeeklyTaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Text that StringUtils does not count as empty switches on the blue button. Otherwise the
		// gray one shows and confirm does nothing.
		if (!StringUtils.isEmpty(s.toString()) && s.length() > 0) {
			activity.hasTitle = true;
			activity.tvSubmit.setBackgroundResource(R.drawable.bg_btn_blue_press_selector);
		} else {
			activity.hasTitle = false;
			activity.tvSubmit.setBackgroundResource(R.drawable.bg_btn_gray_shape);
		}
	}
}
