/*
 * Clears the practice-company picker's search box when its view is clicked, leaving an empty
 * search string.
 */
package com.braleto.waiyuan.activity.common;

import android.view.View;

class ClearTextClickListener implements View.OnClickListener {
    final ChoosePracticeCompanyActivity activity;

    ClearTextClickListener(ChoosePracticeCompanyActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        this.activity.searchEditText.setText("");
    }
}
