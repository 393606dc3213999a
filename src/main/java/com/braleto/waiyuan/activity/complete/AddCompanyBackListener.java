/*
 * Handles the top bar back action of AddCompanyActivity. When its dataChanged flag is set, result
 * code 3000 is reported before the screen closes; otherwise it just closes.
 */
package com.braleto.waiyuan.activity.complete;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class AddCompanyBackListener implements TopBarCallback {
    final AddCompanyActivity activity;

    AddCompanyBackListener(AddCompanyActivity addCompanyActivity) {
        activity = addCompanyActivity;
    }

    @Override
    public void onTopBarClick(View v) {
        if (activity.dataChanged) {
            activity.setResult(3000);
        }
        activity.finish();
    }
}
