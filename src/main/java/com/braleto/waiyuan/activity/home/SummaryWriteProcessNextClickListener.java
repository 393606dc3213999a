/*
 * Debounced click handler that forwards a tap to the activity's next. DebouncingOnClickListener
 * drops rapid repeat taps, so a quick double tap moves forward only once.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SummaryWriteProcessNextClickListener extends DebouncingOnClickListener {
    final SummaryWriteProcessActivity activity;
    final SummaryWriteProcessActivity$$ViewBinder binder;

    SummaryWriteProcessNextClickListener(SummaryWriteProcessActivity$$ViewBinder summaryWriteProcessActivity$$ViewBinder, SummaryWriteProcessActivity summaryWriteProcessActivity) {
        this.binder = summaryWriteProcessActivity$$ViewBinder;
        this.activity = summaryWriteProcessActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.next();
    }
}
