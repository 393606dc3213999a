/*
 * Closes the school picker when its top bar is clicked; the listener sets no result of its own.
 */
package com.braleto.waiyuan.activity.common;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class SchoolBackListener implements TopBarCallback {
    final ChooseSchoolActivity activity;

    SchoolBackListener(ChooseSchoolActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onTopBarClick(View v) {
        this.activity.finish();
    }
}
