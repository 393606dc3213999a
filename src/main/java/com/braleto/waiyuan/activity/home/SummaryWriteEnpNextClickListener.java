/*
 * Debounced click handler that forwards a tap to the activity's next. DebouncingOnClickListener
 * drops rapid repeat taps, so a quick double tap moves forward only once.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SummaryWriteEnpNextClickListener extends DebouncingOnClickListener {
    final SummaryWriteEnpActivity activity;
    final SummaryWriteEnpActivity$$ViewBinder binder;

    SummaryWriteEnpNextClickListener(SummaryWriteEnpActivity$$ViewBinder summaryWriteEnpActivity$$ViewBinder, SummaryWriteEnpActivity summaryWriteEnpActivity) {
        this.binder = summaryWriteEnpActivity$$ViewBinder;
        this.activity = summaryWriteEnpActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.next();
    }
}
