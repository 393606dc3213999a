/*
 * Watches a text field on the weekly write screen and runs on every change. It toggles the
 * activity's submitEnabled flag and switches the submit button's background between the blue
 * selector and the gray shape.
 */
package com.braleto.waiyuan.activity.weekly;

import android.text.Editable;
import android.text.TextWatcher;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.util.StringUtils;

class ContentTextWatcher implements TextWatcher {

    final WeeklyWriteActivity activity;

    ContentTextWatcher(WeeklyWriteActivity weeklyWriteActivity) {
        this.activity = weeklyWriteActivity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any non-empty text enables submit. Example: typing "a" turns the button blue, and
        // deleting that character back to "" turns it gray and disabled again.
        if (!StringUtils.isEmpty(s.toString()) && s.toString().length() > 0) {
            activity.submitEnabled = true;
            activity.tvSubmit.setBackgroundResource(R.drawable.bg_btn_blue_press_selector);
        } else {
            activity.submitEnabled = false;
            activity.tvSubmit.setBackgroundResource(R.drawable.bg_btn_gray_shape);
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
