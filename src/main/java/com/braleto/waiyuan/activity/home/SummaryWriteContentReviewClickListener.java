/*
 * Debounced click handler that forwards a tap to the activity's review. DebouncingOnClickListener
 * drops rapid repeat taps, so a quick double tap starts the review action only once.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SummaryWriteContentReviewClickListener extends DebouncingOnClickListener {
    final SummaryWriteContentActivity activity;
    final SummaryWriteContentActivity$$ViewBinder binder;

    SummaryWriteContentReviewClickListener(SummaryWriteContentActivity$$ViewBinder summaryWriteContentActivity$$ViewBinder, SummaryWriteContentActivity summaryWriteContentActivity) {
        this.binder = summaryWriteContentActivity$$ViewBinder;
        this.activity = summaryWriteContentActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.review();
    }
}
