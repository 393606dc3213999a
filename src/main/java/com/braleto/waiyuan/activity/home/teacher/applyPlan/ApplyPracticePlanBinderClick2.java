/*
 * Another debounced forwarder into the plan activity's shared onClick(View), passing the tapped
 * view so the handler can see which control was clicked.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyPracticePlanBinderClick2 extends DebouncingOnClickListener {
    final ApplyPracticePlanActivity$$ViewBinder binder;
    final ApplyPracticePlanActivity target;

    ApplyPracticePlanBinderClick2(ApplyPracticePlanActivity$$ViewBinder binder, ApplyPracticePlanActivity applyPracticePlanActivity) {
        this.binder = binder;
        this.target = applyPracticePlanActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
