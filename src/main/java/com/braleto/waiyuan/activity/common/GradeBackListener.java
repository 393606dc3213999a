/*
 * Closes the grade picker when its top bar is clicked; the listener itself sets no result.
 */
package com.braleto.waiyuan.activity.common;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class GradeBackListener implements TopBarCallback {
    final ChooseGradeActivity activity;

    GradeBackListener(ChooseGradeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onTopBarClick(View v) {
        this.activity.finish();
    }
}
