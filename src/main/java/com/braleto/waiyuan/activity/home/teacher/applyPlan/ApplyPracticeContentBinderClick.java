/*
 * Forwards a click to the content activity's no-argument onClick through ButterKnife's
 * DebouncingOnClickListener, which drops further clicks on any debounced listener until the
 * current one has been dispatched.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyPracticeContentBinderClick extends DebouncingOnClickListener {
    final ApplyPracticePlanContentActivity$$ViewBinder binder;
    final ApplyPracticePlanContentActivity target;

    ApplyPracticeContentBinderClick(ApplyPracticePlanContentActivity$$ViewBinder binder, ApplyPracticePlanContentActivity applyPracticePlanContentActivity) {
        this.binder = binder;
        this.target = applyPracticePlanContentActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick();
    }
}
