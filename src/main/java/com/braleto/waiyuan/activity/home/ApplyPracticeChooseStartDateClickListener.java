/*
 * Debounced click handler that forwards a tap to the activity's chooseStartDate.
 * DebouncingOnClickListener drops rapid repeat taps, so a quick double tap triggers the start-date
 * choice only once.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyPracticeChooseStartDateClickListener extends DebouncingOnClickListener {
    final ApplyPracticeActivity activity;
    final ApplyPracticeActivity$$ViewBinder binder;

    ApplyPracticeChooseStartDateClickListener(ApplyPracticeActivity$$ViewBinder applyPracticeActivity$$ViewBinder, ApplyPracticeActivity applyPracticeActivity) {
        this.binder = applyPracticeActivity$$ViewBinder;
        this.activity = applyPracticeActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.chooseStartDate();
    }
}
