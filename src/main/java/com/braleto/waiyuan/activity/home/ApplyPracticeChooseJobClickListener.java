/*
 * Debounced click handler that forwards a tap to the activity's chooseJob.
 * DebouncingOnClickListener drops rapid repeat taps, so a quick double tap opens the job choice
 * only once.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyPracticeChooseJobClickListener extends DebouncingOnClickListener {
    final ApplyPracticeActivity activity;
    final ApplyPracticeActivity$$ViewBinder binder;

    ApplyPracticeChooseJobClickListener(ApplyPracticeActivity$$ViewBinder applyPracticeActivity$$ViewBinder, ApplyPracticeActivity applyPracticeActivity) {
        this.binder = applyPracticeActivity$$ViewBinder;
        this.activity = applyPracticeActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.chooseJob();
    }
}
