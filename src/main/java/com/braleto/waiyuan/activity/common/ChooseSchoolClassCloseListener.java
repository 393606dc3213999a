/*
 * Closes the class chooser screen when its top bar is clicked, by finishing the held activity; the
 * clicked view is not used.
 */
package com.braleto.waiyuan.activity.common;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class ChooseSchoolClassCloseListener implements TopBarCallback {
    final ChooseSchoolClassActivity activity;

    ChooseSchoolClassCloseListener(final ChooseSchoolClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTopBarClick(final View view) {
        activity.finish();
    }
}
