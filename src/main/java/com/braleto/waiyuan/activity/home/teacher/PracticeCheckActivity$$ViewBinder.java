/*
 * Wires PracticeCheckActivity's views after its layout is inflated. bind looks up each required
 * view by id in the source, casts it to the target's field type and stores it. For the two tab
 * labels and the three selector rows it also installs a debouncing click listener that forwards to
 * the target's single onClick method. unbind reverses only the field assignments, setting every
 * stored view reference back to null.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braleto.waiyuan.R;

public class PracticeCheckActivity$$ViewBinder implements ButterKnife.ViewBinder<PracticeCheckActivity> {
    @Override
    public void bind(ButterKnife.Finder finder, final PracticeCheckActivity target, Object source) {
        // The one local view is reused for each lookup. The description string passed with each
        // lookup names the field or method, so an error for a missing id can be tied to it.
        View view;
        view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
        target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
        view = finder.findRequiredView(source, R.id.tvStudentPlanChoose, "field 'tvStudentPlanChoose'");
        target.tvStudentPlanChoose = finder.castView(view, R.id.tvStudentPlanChoose, "field 'tvStudentPlanChoose'");
        view = finder.findRequiredView(source, R.id.tvStudentClassChoose, "field 'tvStudentClassChoose'");
        target.tvStudentClassChoose = finder.castView(view, R.id.tvStudentClassChoose, "field 'tvStudentClassChoose'");
        // This view is both stored in a field and made clickable, so its lookup message names both
        // uses.
        view = finder.findRequiredView(source, R.id.tvTopTabApply, "field 'tvTopTabApply' and method 'onClick'");
        target.tvTopTabApply = finder.castView(view, R.id.tvTopTabApply, "field 'tvTopTabApply'");
        // Debouncing drops rapid repeat taps, so a quick double tap on the tab reaches onClick
        // once; onClick then switches on the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tvTopTabApplyDriver, "field 'tvTopTabApplyDriver'");
        target.tvTopTabApplyDriver = finder.castView(view, R.id.tvTopTabApplyDriver, "field 'tvTopTabApplyDriver'");
        view = finder.findRequiredView(source, R.id.tvTopTabChange, "field 'tvTopTabChange' and method 'onClick'");
        target.tvTopTabChange = finder.castView(view, R.id.tvTopTabChange, "field 'tvTopTabChange'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tvTopTabChangeDriver, "field 'tvTopTabChangeDriver'");
        target.tvTopTabChangeDriver = finder.castView(view, R.id.tvTopTabChangeDriver, "field 'tvTopTabChangeDriver'");
        view = finder.findRequiredView(source, R.id.listApply, "field 'listApply'");
        target.listApply = finder.castView(view, R.id.listApply, "field 'listApply'");
        view = finder.findRequiredView(source, R.id.listChange, "field 'listChange'");
        target.listChange = finder.castView(view, R.id.listChange, "field 'listChange'");
        view = finder.findRequiredView(source, R.id.tvAttCheckStatusChoose, "field 'tvAttCheckStatusChoose'");
        target.tvAttCheckStatusChoose = finder.castView(view, R.id.tvAttCheckStatusChoose, "field 'tvAttCheckStatusChoose'");
        // The three selector rows only get listeners and are never stored, so unbind has nothing
        // to clear for them.
        view = finder.findRequiredView(source, R.id.rlStudentPlanChoose, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.rlStudentClassChoose, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.rlAttCheckStatusChoose, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind(PracticeCheckActivity target) {
        // Only the fields set in bind are cleared; the click listeners stay attached to their
        // views.
        target.topBar = null;
        target.tvStudentPlanChoose = null;
        target.tvStudentClassChoose = null;
        target.tvTopTabApply = null;
        target.tvTopTabApplyDriver = null;
        target.tvTopTabChange = null;
        target.tvTopTabChangeDriver = null;
        target.listApply = null;
        target.listChange = null;
        target.tvAttCheckStatusChoose = null;
    }
}
