/*
 * Debounced click handler that forwards a tap to the activity's save. DebouncingOnClickListener
 * drops rapid repeat taps, so a quick double tap starts the save only once.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SummaryWriteContentSaveClickListener extends DebouncingOnClickListener {
    final SummaryWriteContentActivity activity;
    final SummaryWriteContentActivity$$ViewBinder binder;

    SummaryWriteContentSaveClickListener(SummaryWriteContentActivity$$ViewBinder summaryWriteContentActivity$$ViewBinder, SummaryWriteContentActivity summaryWriteContentActivity) {
        this.binder = summaryWriteContentActivity$$ViewBinder;
        this.activity = summaryWriteContentActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.save();
    }
}
