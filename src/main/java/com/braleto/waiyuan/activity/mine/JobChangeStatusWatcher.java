/*
 * Keeps contentChanged in step with the watched field and recolours the submit button. When
 * newJobRequired is set, the blue button also needs moneyChanged from JobChangeFieldWatcher;
 * otherwise any text is enough. Empty text clears the flag and grays the button.
 */
package com.braleto.waiyuan.activity.mine;

import android.text.Editable;
import android.text.TextWatcher;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.util.StringUtils;

class JobChangeStatusWatcher implements TextWatcher {

    JobChangeActivity activity;

    JobChangeStatusWatcher(JobChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if ((!StringUtils.isEmpty(s.toString())) && s.length() > 0) {
            activity.contentChanged = true;
            // For example, with newJobRequired true and moneyChanged false, typing sets
            // contentChanged but leaves the button's current background unchanged.
            if (activity.newJobRequired) {
                if (activity.moneyChanged) {
                    activity.submitButton.setBackgroundResource(R.drawable.bg_btn_blue_press_selector);
                }
            } else {
                activity.submitButton.setBackgroundResource(R.drawable.bg_btn_blue_press_selector);
            }
        } else {
            activity.contentChanged = false;
            activity.submitButton.setBackgroundResource(R.drawable.bg_btn_gray_shape);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
