/*
 * Connects the practice plan list screen's views with ButterKnife. bind fills topBar, the two
 * choice labels and the refreshable list, then attaches one listener each to the department row,
 * the grade row and the write-plan button. unbind clears the four fields, since the three
 * clickable views are never stored.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.braleto.waiyuan.R;

public class PracticePlanActivity$$ViewBinder<T extends PracticePlanActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.tvStudentPlanChoose, "field 'tvStudentPlanChoose'");
    target.tvStudentPlanChoose = finder.castView(view, R.id.tvStudentPlanChoose, "field 'tvStudentPlanChoose'");
    view = finder.findRequiredView(source, R.id.tvStudentClassChoose, "field 'tvStudentClassChoose'");
    target.tvStudentClassChoose = finder.castView(view, R.id.tvStudentClassChoose, "field 'tvStudentClassChoose'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    // Each of the three clickable views gets its own listener instance.
    view = finder.findRequiredView(source, R.id.rlStudentPlanChoose, "method 'onClick'");
    view.setOnClickListener(new PracticePlanClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rlStudentClassChoose, "method 'onClick'");
    view.setOnClickListener(new PracticePlanSecondClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvApplyPracticePlan, "method 'onClick'");
    view.setOnClickListener(new PracticePlanThirdClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.topBar = null;
    target.tvStudentPlanChoose = null;
    target.tvStudentClassChoose = null;
    target.list = null;
  }
}
