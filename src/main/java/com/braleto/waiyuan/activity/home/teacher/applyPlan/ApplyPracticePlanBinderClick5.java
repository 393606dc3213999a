/*
 * Debounced click listener that passes its view to the plan activity's shared onClick(View), which
 * receives clicks from all the numbered listeners and can only tell them apart by the view.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyPracticePlanBinderClick5 extends DebouncingOnClickListener {
    final ApplyPracticePlanActivity$$ViewBinder binder;
    final ApplyPracticePlanActivity target;

    ApplyPracticePlanBinderClick5(ApplyPracticePlanActivity$$ViewBinder binder, ApplyPracticePlanActivity applyPracticePlanActivity) {
        this.binder = binder;
        this.target = applyPracticePlanActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
