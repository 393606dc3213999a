/*
 * Debounced click handler that forwards a tap to the activity's next. DebouncingOnClickListener
 * drops rapid repeat taps, so a quick double tap moves forward only once.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SummaryWriteSuggestNextClickListener extends DebouncingOnClickListener {
    final SummaryWriteSuggestActivity activity;
    final SummaryWriteSuggestActivity$$ViewBinder binder;

    SummaryWriteSuggestNextClickListener(SummaryWriteSuggestActivity$$ViewBinder summaryWriteSuggestActivity$$ViewBinder, SummaryWriteSuggestActivity summaryWriteSuggestActivity) {
        this.binder = summaryWriteSuggestActivity$$ViewBinder;
        this.activity = summaryWriteSuggestActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.next();
    }
}
