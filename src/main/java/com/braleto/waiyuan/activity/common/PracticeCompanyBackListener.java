/*
 * Closes the practice-company picker when its top bar is clicked, without the listener setting a
 * result first.
 */
package com.braleto.waiyuan.activity.common;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class PracticeCompanyBackListener implements TopBarCallback {
    final ChoosePracticeCompanyActivity activity;

    PracticeCompanyBackListener(ChoosePracticeCompanyActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onTopBarClick(View v) {
        this.activity.finish();
    }
}
