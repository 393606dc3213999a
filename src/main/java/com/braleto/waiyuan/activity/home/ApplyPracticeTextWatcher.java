/*
 * Watches the address text field and, once it holds at least two characters, saves the text as
 * detailAddress and passes it to the activity's searchAddress.
 */
package com.braleto.waiyuan.activity.home;

import android.text.Editable;
import android.text.TextWatcher;

import com.braleto.waiyuan.util.StringUtils;

class ApplyPracticeTextWatcher implements TextWatcher {
    final ApplyPracticeActivity activity;

    ApplyPracticeTextWatcher(ApplyPracticeActivity applyPracticeActivity) {
        this.activity = applyPracticeActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shorter input, such as one character or an empty field after deleting, starts no search
        // and leaves detailAddress at its previous value.
        if (!StringUtils.isEmpty(s.toString()) && s.toString().length() >= 2) {
            this.activity.detailAddress = s.toString();
            this.activity.searchAddress(this.activity.detailAddress);
        }
    }
}
