/*
 * Watches the question body. After each edit it writes how many of the 2000 characters are left
 * into askInput and records in contentOk whether the body is non-empty. It also colours askSubmit.
 * The title watcher keeps titleOk, and the button turns blue only when both flags are true.
 */
package com.braleto.waiyuan.activity.active;

import android.text.Editable;
import android.text.TextWatcher;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.util.StringUtils;

class AskQuestionCountWatcher implements TextWatcher {

	final AskQuestionActivity activity;

	AskQuestionCountWatcher(AskQuestionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (StringUtils.isEmpty(s.toString()) || s.length() == 0) {
			activity.askInput.setText("当前最多可输入" + 2000 + "字");
			activity.contentOk = false;
			// An empty body greys the button whatever the title holds.
			activity.askSubmit.setBackgroundResource(R.drawable.bg_btn_gray_shape);
		} else {
			// The remaining count is 2000 minus the current length; for example, 120 characters
			// shows 1880.
			activity.askInput.setText("当前最多可输入" + (2000 - s.length()) + "字");
			activity.contentOk = true;
			if (activity.titleOk) {
				activity.askSubmit
						.setBackgroundResource(R.drawable.bg_btn_blue_press_selector);
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
