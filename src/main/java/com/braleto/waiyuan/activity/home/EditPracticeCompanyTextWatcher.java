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
    public void afterTextChanged(Editable paramEditable) {
        // The search runs only from two characters up. Shorter text neither searches nor changes
        // detailAddress, which keeps its last value.
        if((!StringUtils.isEmpty(paramEditable.toString()))&&(paramEditable.toString().length()>=2)) {
            activity.detailAddress = paramEditable.toString();
            activity.searchAddress(activity.detailAddress);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int
            paramInt2, int paramInt3) {
    }

    @Override
    public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
    }
}
