/*
 * Passes a debounced click, with the clicked view, to the score activity's onClick(View), where
 * the view identifies the source among the numbered listeners that share that handler.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyPracticeScoreBinderClick4 extends DebouncingOnClickListener {
    final ApplyPracticePlanScoreActivity$$ViewBinder binder;
    final ApplyPracticePlanScoreActivity target;

    ApplyPracticeScoreBinderClick4(ApplyPracticePlanScoreActivity$$ViewBinder binder, ApplyPracticePlanScoreActivity applyPracticePlanScoreActivity) {
        this.binder = binder;
        this.target = applyPracticePlanScoreActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
