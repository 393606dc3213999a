/*
 * Closes the company-type picker when its top bar is clicked; the listener sets no result of its
 * own first.
 */
package com.braleto.waiyuan.activity.common;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class CompanyTypeBackListener implements TopBarCallback {
    final ChooseCompanyTypeActivity activity;

    CompanyTypeBackListener(ChooseCompanyTypeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onTopBarClick(View v) {
        this.activity.finish();
    }
}
