/*
 * Keeps the submit button of EditUserIinfoActivity in step with a watched input field. Any
 * non-empty text marks the form submittable and shows the blue button. Empty text turns the button
 * gray and not submittable, unless the activity's type is "10".
 */
package com.braleto.waiyuan.activity.mine;

import android.text.Editable;
import android.text.TextWatcher;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.util.StringUtils;

class EditUserInfoTextWatcher implements TextWatcher {

    EditUserIinfoActivity activity;

    EditUserInfoTextWatcher(EditUserIinfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if ((!StringUtils.isEmpty(s.toString())) && s.length() >= 0) {
            activity.submittable = true;
            activity.tvSubmit.setBackgroundResource(R.drawable.bg_btn_blue_press_selector);
        } else {
            // With type "10", clearing the field leaves submittable and the button background as
            // they were.
            if (!activity.type.equals("10")) {
                activity.submittable = false;
                activity.tvSubmit.setBackgroundResource(R.drawable.bg_btn_gray_shape);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
