/*
 * Closes the practice company page when its top-bar item is tapped, by calling finish on the
 * activity given at construction.
 */
package com.braleto.waiyuan.activity.mine;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

/**
 * 包名: com.braleto.waiyuan.activity.mine
 * 类描述: PracticeCompanyBackListener
 */
class PracticeCompanyBackListener implements TopBarCallback {
    final PracticeCompanyActivity activity;

    PracticeCompanyBackListener(PracticeCompanyActivity practiceCompanyActivity) {
        this.activity = practiceCompanyActivity;
    }

    @Override
    public void onTopBarClick(View v) {
        this.activity.finish();
    }
}
