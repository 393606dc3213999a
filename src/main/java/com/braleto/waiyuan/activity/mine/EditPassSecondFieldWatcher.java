/*
 * Records in newPassFilled whether the new-password field holds at least six characters. The
 * submit button turns blue only when oldPassFilled is also set, and turns gray as soon as this
 * field falls short.
 */
package com.braleto.waiyuan.activity.mine;

import android.text.Editable;
import android.text.TextWatcher;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.util.StringUtils;

class EditPassSecondFieldWatcher implements TextWatcher {
    final EditPassActivity activity;

    EditPassSecondFieldWatcher(EditPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!StringUtils.isEmpty(s.toString()) && s.length() >= 6) {
            activity.newPassFilled = true;
            // With six characters here but oldPassFilled still false, the button stays as it was;
            // e.g. five characters here always force it gray.
            if (activity.oldPassFilled)
                activity.tvSubmit.setBackgroundResource(R.drawable.bg_btn_blue_press_selector);
        } else {
            activity.newPassFilled = false;
            activity.tvSubmit.setBackgroundResource(R.drawable.bg_btn_gray_shape);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
