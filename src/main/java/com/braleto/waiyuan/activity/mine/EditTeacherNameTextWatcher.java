/*
 * Keeps phoneMode and the submit button's background in step with the phone text as it changes;
 * only onTextChanged does any work.
 */
package com.braleto.waiyuan.activity.mine;

import android.text.Editable;
import android.text.TextWatcher;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.util.StringUtils;

class EditTeacherNameTextWatcher implements TextWatcher {

	final EditTeacherNameActivity activity;

	EditTeacherNameTextWatcher(EditTeacherNameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Example: typing "1" sets phoneMode true and the blue press selector, and deleting back
		// to "" sets it false and the gray shape. Only the background changes, not whether the
		// button is enabled.
		if (StringUtils.isEmpty(s.toString()) || s.length() < 0) {
			activity.phoneMode = false;
			activity.tvSubmit.setBackgroundResource(R.drawable.bg_btn_gray_shape);
		} else {
			activity.phoneMode = true;
			activity.tvSubmit.setBackgroundResource(R.drawable.bg_btn_blue_press_selector);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
