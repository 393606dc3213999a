/*
 * Closes the area chooser screen when its top bar is clicked, by finishing the held activity; the
 * clicked view is not used.
 */
package com.braleto.waiyuan.activity.common;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class ChooseAreaCloseListener implements TopBarCallback {
    final ChooseAreaActivity activity;

    ChooseAreaCloseListener(final ChooseAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTopBarClick(final View view) {
        activity.finish();
    }
}
