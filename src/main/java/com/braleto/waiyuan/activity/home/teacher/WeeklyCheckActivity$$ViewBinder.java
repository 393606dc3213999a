/*
 * Binds WeeklyCheckActivity's views through ButterKnife. bind finds each required view by ID in
 * source, casts it, and stores it in the target's field. The plan, class and status rows each get
 * a dedicated click listener holding this binder and the target. unbind sets the five fields to
 * null, while the listeners remain on their views.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.braleto.waiyuan.R;

public class WeeklyCheckActivity$$ViewBinder implements ViewBinder<WeeklyCheckActivity> {
    @Override
    public void bind(final Finder finder, final WeeklyCheckActivity target, Object source) {
        View view;
        // A missing ID makes findRequiredView fail during bind, with the description string in its
        // message. Every ID listed must therefore be present in ac_teacher_att_check.
        view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
        target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
        view = finder.findRequiredView(source, R.id.tvStudentPlanChoose, "field 'tvStudentPlanChoose'");
        target.tvStudentPlanChoose = finder.castView(view, R.id.tvStudentPlanChoose, "field 'tvStudentPlanChoose'");
        view = finder.findRequiredView(source, R.id.tvStudentClassChoose, "field 'tvStudentClassChoose'");
        target.tvStudentClassChoose = finder.castView(view, R.id.tvStudentClassChoose, "field 'tvStudentClassChoose'");
        // The ID list fills the field listAttCheck. The description uses the field name, so an
        // error mentions 'listAttCheck'.
        view = finder.findRequiredView(source, R.id.list, "field 'listAttCheck'");
        target.listAttCheck = finder.castView(view, R.id.list, "field 'listAttCheck'");
        view = finder.findRequiredView(source, R.id.tvAttCheckStatusChoose, "field 'tvAttCheckStatusChoose'");
        target.tvAttCheckStatusChoose = finder.castView(view, R.id.tvAttCheckStatusChoose, "field 'tvAttCheckStatusChoose'");
        // These three rows match the @OnClick IDs of WeeklyCheckActivity.onClick. Each row
        // receives its own listener instance.
        view = finder.findRequiredView(source, R.id.rlStudentPlanChoose, "method 'onClick'");
        view.setOnClickListener(
            new com.braleto.waiyuan.activity.home.teacher.WeeklyCheckFirstClickListener(this, target)
        );
        view = finder.findRequiredView(source, R.id.rlStudentClassChoose, "method 'onClick'");
        view.setOnClickListener(
            new com.braleto.waiyuan.activity.home.teacher.WeeklyCheckSecondClickListener(this, target)
        );
        view = finder.findRequiredView(source, R.id.rlAttCheckStatusChoose, "method 'onClick'");
        view.setOnClickListener(
            new com.braleto.waiyuan.activity.home.teacher.WeeklyCheckThirdClickListener(this, target)
        );
    }

    /**
     * Clears only the fields set in bind. It must be updated alongside bind whenever a field is
     * added.
     */
    @Override
    public void unbind(WeeklyCheckActivity target) {
        target.topBar = null;
        target.tvStudentPlanChoose = null;
        target.tvStudentClassChoose = null;
        target.listAttCheck = null;
        target.tvAttCheckStatusChoose = null;
    }
}
