/*
 * Debounced click listener routing its view into the plan activity's single onClick(View); its
 * behaviour matches the other numbered listeners and differs only in which view it is attached to.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyPracticePlanBinderClick3 extends DebouncingOnClickListener {
    final ApplyPracticePlanActivity$$ViewBinder binder;
    final ApplyPracticePlanActivity target;

    ApplyPracticePlanBinderClick3(ApplyPracticePlanActivity$$ViewBinder binder, ApplyPracticePlanActivity applyPracticePlanActivity) {
        this.binder = binder;
        this.target = applyPracticePlanActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
