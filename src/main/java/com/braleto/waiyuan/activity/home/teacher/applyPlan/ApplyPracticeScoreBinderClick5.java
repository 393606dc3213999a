/*
 * Forwards a debounced click and its view to the score activity's onClick(View), like the other
 * numbered score listeners; the debouncing base class drops rapid repeat taps across all of them.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyPracticeScoreBinderClick5 extends DebouncingOnClickListener {
    final ApplyPracticePlanScoreActivity$$ViewBinder binder;
    final ApplyPracticePlanScoreActivity target;

    ApplyPracticeScoreBinderClick5(ApplyPracticePlanScoreActivity$$ViewBinder binder, ApplyPracticePlanScoreActivity applyPracticePlanScoreActivity) {
        this.binder = binder;
        this.target = applyPracticePlanScoreActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
