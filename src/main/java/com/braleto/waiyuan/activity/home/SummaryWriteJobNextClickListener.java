/*
 * Debounced click handler that forwards a tap to the activity's next. DebouncingOnClickListener
 * drops rapid repeat taps, so a quick double tap moves forward only once.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SummaryWriteJobNextClickListener extends DebouncingOnClickListener {
    final SummaryWriteJobActivity activity;
    final SummaryWriteJobActivity$$ViewBinder binder;

    SummaryWriteJobNextClickListener(SummaryWriteJobActivity$$ViewBinder summaryWriteJobActivity$$ViewBinder, SummaryWriteJobActivity summaryWriteJobActivity) {
        this.binder = summaryWriteJobActivity$$ViewBinder;
        this.activity = summaryWriteJobActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.next();
    }
}
