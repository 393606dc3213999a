/*
 * Forwards a debounced click, with the clicked view, to the plan activity's onClick(View); repeat
 * taps arriving before the previous click is dispatched are ignored by the base class.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyPracticePlanBinderClick4 extends DebouncingOnClickListener {
    final ApplyPracticePlanActivity$$ViewBinder binder;
    final ApplyPracticePlanActivity target;

    ApplyPracticePlanBinderClick4(ApplyPracticePlanActivity$$ViewBinder binder, ApplyPracticePlanActivity applyPracticePlanActivity) {
        this.binder = binder;
        this.target = applyPracticePlanActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
