/*
 * Forwards a debounced click with its view into the score activity's shared onClick(View);
 * ButterKnife's base class ignores clicks arriving before the previous one has been dispatched.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyPracticeScoreBinderClick2 extends DebouncingOnClickListener {
    final ApplyPracticePlanScoreActivity$$ViewBinder binder;
    final ApplyPracticePlanScoreActivity target;

    ApplyPracticeScoreBinderClick2(ApplyPracticePlanScoreActivity$$ViewBinder binder, ApplyPracticePlanScoreActivity applyPracticePlanScoreActivity) {
        this.binder = binder;
        this.target = applyPracticePlanScoreActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
