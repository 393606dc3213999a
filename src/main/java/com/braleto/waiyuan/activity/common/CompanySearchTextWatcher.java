package com.braleto.waiyuan.activity.common;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the company list by the search text after every change.
 */
class CompanySearchTextWatcher implements TextWatcher {
    final ChoosePracticeCompanyActivity activity;

    CompanySearchTextWatcher(ChoosePracticeCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.filterCompanies(s.toString());
    }
}
