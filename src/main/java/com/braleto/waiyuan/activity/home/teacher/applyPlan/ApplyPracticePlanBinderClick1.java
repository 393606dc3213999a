/*
 * Debounced click listener that hands the clicked view to the plan activity's onClick(View); every
 * numbered listener calls that same method, so the view is what tells them apart.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyPracticePlanBinderClick1 extends DebouncingOnClickListener {
    final ApplyPracticePlanActivity$$ViewBinder binder;
    final ApplyPracticePlanActivity target;

    ApplyPracticePlanBinderClick1(ApplyPracticePlanActivity$$ViewBinder binder, ApplyPracticePlanActivity applyPracticePlanActivity) {
        this.binder = binder;
        this.target = applyPracticePlanActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
