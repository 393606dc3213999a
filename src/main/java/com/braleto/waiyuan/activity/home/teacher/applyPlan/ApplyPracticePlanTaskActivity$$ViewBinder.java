/*
 * Binds the task screen's top bar and task container into an ApplyPracticePlanTaskActivity. Clicks
 * from the task picker row, the add button and the next button go through debouncing listeners to
 * target.onClick. Those three views have no fields, so unbind clears only topBar and
 * llApplyPlanShowTask.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.braleto.waiyuan.R;

public class ApplyPracticePlanTaskActivity$$ViewBinder implements ViewBinder<ApplyPracticePlanTaskActivity> {
  @Override
  public void bind(final Finder finder, final ApplyPracticePlanTaskActivity target, Object source) {
    target.topBar = finder.castView((View) finder.findRequiredView(source, R.id.topBar, "field 'topBar'"), R.id.topBar, "field 'topBar'");
    target.llApplyPlanShowTask = finder.castView((View) finder.findRequiredView(source, R.id.llApplyPlanShowTask, "field 'llApplyPlanShowTask'"), R.id.llApplyPlanShowTask, "field 'llApplyPlanShowTask'");
    View view;
    // Each lookup fails if its id is missing, so the layout must contain all three clickable
    // views. The local view variable is reused for each one.
    view = finder.findRequiredView(source, R.id.rlApplyPlanTask, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvApplyPlanAddTask, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvApplyPlanTaskNext, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(ApplyPracticePlanTaskActivity target) {
    target.topBar = null;
    target.llApplyPlanShowTask = null;
  }
}
