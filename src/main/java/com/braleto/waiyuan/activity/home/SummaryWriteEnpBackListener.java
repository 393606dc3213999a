/*
 * Top-bar callback for this summary-writing screen: a tap calls finish on the stored activity,
 * closing it without setting a result.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class SummaryWriteEnpBackListener implements TopBarCallback {
    final SummaryWriteEnpActivity activity;

    SummaryWriteEnpBackListener(SummaryWriteEnpActivity summaryWriteEnpActivity) {
        this.activity = summaryWriteEnpActivity;
    }

    @Override
    public void onTopBarClick(View view) {
        this.activity.finish();
    }
}
