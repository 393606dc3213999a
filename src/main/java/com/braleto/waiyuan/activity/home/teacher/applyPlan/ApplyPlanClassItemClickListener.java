/*
 * Click listener bound to one class entry; tapping the view asks the plan activity to remove that
 * captured class from its selection, using the activity and class fixed at construction.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import com.braleto.waiyuan.model.ClassInfo;

class ApplyPlanClassItemClickListener implements View.OnClickListener {
    final ApplyPracticePlanActivity activity;
    final ClassInfo classItem;

    ApplyPlanClassItemClickListener(ApplyPracticePlanActivity activity, ClassInfo classInfo) {
        this.activity = activity;
        this.classItem = classInfo;
    }

    @Override
    public void onClick(View v) {
        this.activity.removeClass(this.classItem);
    }
}
