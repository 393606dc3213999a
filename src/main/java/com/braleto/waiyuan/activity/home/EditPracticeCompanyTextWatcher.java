/*
 * Watches an editable field on the edit-practice screen. Once its text is long enough, the watcher
 * stores the text in the activity's detailAddress and starts an address search with it.
 */
package com.braleto.waiyuan.activity.home;

import android.text.Editable;
import android.text.TextWatcher;

import com.braleto.waiyuan.util.StringUtils;

class EditPracticeCompanyTextWatcher implements TextWatcher {
    final EditPracticeActivity activity;

    EditPracticeCompanyTextWatcher(EditPracticeActivity actiivty) {
        this.activity = actiivty;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Text shorter than two characters is ignored: "a" triggers nothing, while "ab" searches.
        // Until then, detailAddress keeps its previous value.
        if((!StringUtils.isEmpty(s.toString()))&&(s.toString().length()>=2)) {
            activity.detailAddress = s.toString();
            activity.searchAddress(activity.detailAddress);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int
            before, int count) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
