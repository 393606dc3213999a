/*
 * Debounced click listener routing the tapped view into the score activity's single onClick(View);
 * it behaves like the other numbered score listeners and differs only in which view it serves.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyPracticeScoreBinderClick3 extends DebouncingOnClickListener {
    final ApplyPracticePlanScoreActivity$$ViewBinder binder;
    final ApplyPracticePlanScoreActivity target;

    ApplyPracticeScoreBinderClick3(ApplyPracticePlanScoreActivity$$ViewBinder binder, ApplyPracticePlanScoreActivity applyPracticePlanScoreActivity) {
        this.binder = binder;
        this.target = applyPracticePlanScoreActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
