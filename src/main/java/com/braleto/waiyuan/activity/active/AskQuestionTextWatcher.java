/*
 * Watches the question title and keeps titleOk in step with whether it is non-empty, mirroring the
 * body watcher. Emptying the title greys askSubmit at once. Filling it turns the button blue only
 * if contentOk is already true.
 */
package com.braleto.waiyuan.activity.active;

import android.text.Editable;
import android.text.TextWatcher;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.util.StringUtils;

class AskQuestionTextWatcher implements TextWatcher {

	final AskQuestionActivity activity;

	AskQuestionTextWatcher(AskQuestionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (StringUtils.isEmpty(s.toString()) || s.length() == 0) {
			activity.titleOk = false;
			activity.askSubmit.setBackgroundResource(R.drawable.bg_btn_gray_shape);
		} else {
			activity.titleOk = true;
			if (activity.contentOk) {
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
