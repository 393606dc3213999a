/*
 * Debounced click listener that hands the clicked view to the score activity's onClick(View); all
 * numbered score listeners call that one method, so the view is what separates their clicks.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyPracticeScoreBinderClick1 extends DebouncingOnClickListener {
    final ApplyPracticePlanScoreActivity$$ViewBinder binder;
    final ApplyPracticePlanScoreActivity target;

    ApplyPracticeScoreBinderClick1(ApplyPracticePlanScoreActivity$$ViewBinder binder, ApplyPracticePlanScoreActivity applyPracticePlanScoreActivity) {
        this.binder = binder;
        this.target = applyPracticePlanScoreActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
