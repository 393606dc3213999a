/*
 * Keeps the submit state of the supplement/answer screen in step with the text. Non-empty text
 * sets canSubmit, turns the button blue and shows how many of the 2000 characters remain; empty
 * text does the reverse.
 */
package com.braleto.waiyuan.activity.active;

import android.text.Editable;
import android.text.TextWatcher;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.util.StringUtils;

class SupplyTextWatcher implements TextWatcher {

	final SupplyAndAnswerQuestionActivity activity;

	SupplyTextWatcher(SupplyAndAnswerQuestionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (StringUtils.isEmpty(s.toString()) || s.length() == 0) {
			activity.canSubmit = false;
			activity.submitButton.setBackgroundResource(R.drawable.bg_btn_gray_shape);
			activity.inputCountView.setText("当前最多可输入" + 2000 + "字");
		} else {
			activity.canSubmit = true;
			activity.submitButton
					.setBackgroundResource(R.drawable.bg_btn_blue_press_selector);
			// For example, 15 characters typed shows 1985 remaining.
			activity.inputCountView.setText("当前最多可输入"
					+ (2000 - s.length()) + "字");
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
