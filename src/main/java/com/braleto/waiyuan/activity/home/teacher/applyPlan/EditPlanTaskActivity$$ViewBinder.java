/*
 * Connects the task editor's views with ButterKnife. bind fills topBar and the text field and
 * attaches a listener to the confirm button; unbind clears both fields. Every lookup is required,
 * so a missing id stops binding.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.braleto.waiyuan.R;

public class EditPlanTaskActivity$$ViewBinder<T extends EditPlanTaskActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.etPlanTaskContent, "field 'etPlanTaskContent'");
    target.etPlanTaskContent = finder.castView(view, R.id.etPlanTaskContent, "field 'etPlanTaskContent'");
    // The confirm button is looked up only for its listener, so it has no field to clear in
    // unbind.
    view = finder.findRequiredView(source, R.id.tvPlanTaskConfirm, "method 'confirm'");
    view.setOnClickListener(new EditPlanTaskConfirmClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.topBar = null;
    target.etPlanTaskContent = null;
  }
}
