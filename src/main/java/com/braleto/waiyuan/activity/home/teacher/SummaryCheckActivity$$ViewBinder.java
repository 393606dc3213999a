/*
 * Binds SummaryCheckActivity's views through ButterKnife. Each required view is looked up by ID in
 * source, cast, and stored in the target's field. The plan, class and status rows each get their
 * own click listener, which holds this binder and the target. unbind nulls the five fields but
 * leaves the listeners on their views.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.braleto.waiyuan.R;

public class SummaryCheckActivity$$ViewBinder implements ViewBinder<SummaryCheckActivity> {
    @Override
    public void bind(final Finder finder, final SummaryCheckActivity target, Object source) {
        View view;
        // findRequiredView fails during bind if the layout lacks the ID and reports the
        // description string. So every ID here must exist in ac_teacher_att_check.
        view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
        target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
        view = finder.findRequiredView(source, R.id.tvStudentPlanChoose, "field 'tvStudentPlanChoose'");
        target.tvStudentPlanChoose = finder.castView(view, R.id.tvStudentPlanChoose, "field 'tvStudentPlanChoose'");
        view = finder.findRequiredView(source, R.id.tvStudentClassChoose, "field 'tvStudentClassChoose'");
        target.tvStudentClassChoose = finder.castView(view, R.id.tvStudentClassChoose, "field 'tvStudentClassChoose'");
        // The layout ID list is stored in the field listAttCheck. Because the description names
        // the field, a failed lookup reports 'listAttCheck' rather than the ID.
        view = finder.findRequiredView(source, R.id.list, "field 'listAttCheck'");
        target.listAttCheck = finder.castView(view, R.id.list, "field 'listAttCheck'");
        view = finder.findRequiredView(source, R.id.tvAttCheckStatusChoose, "field 'tvAttCheckStatusChoose'");
        target.tvAttCheckStatusChoose = finder.castView(view, R.id.tvAttCheckStatusChoose, "field 'tvAttCheckStatusChoose'");
        // The three rows carry the @OnClick IDs of SummaryCheckActivity.onClick. Each gets its own
        // listener instance, built with the same binder and target.
        view = finder.findRequiredView(source, R.id.rlStudentPlanChoose, "method 'onClick'");
        view.setOnClickListener(
            new com.braleto.waiyuan.activity.home.teacher.SummaryCheckFirstClickListener(this, target)
        );
        view = finder.findRequiredView(source, R.id.rlStudentClassChoose, "method 'onClick'");
        view.setOnClickListener(
            new com.braleto.waiyuan.activity.home.teacher.SummaryCheckSecondClickListener(this, target)
        );
        view = finder.findRequiredView(source, R.id.rlAttCheckStatusChoose, "method 'onClick'");
        view.setOnClickListener(
            new com.braleto.waiyuan.activity.home.teacher.SummaryCheckThirdClickListener(this, target)
        );
    }

    /**
     * Field-only cleanup. Keep it in step with bind whenever a field is added or removed.
     */
    @Override
    public void unbind(SummaryCheckActivity target) {
        target.topBar = null;
        target.tvStudentPlanChoose = null;
        target.tvStudentClassChoose = null;
        target.listAttCheck = null;
        target.tvAttCheckStatusChoose = null;
    }
}
