/*
 * Connects the assign-teacher screen's views with ButterKnife. bind finds each required view in
 * source, casts it into the matching target field and attaches a click listener to the submit
 * button. unbind clears the same three fields.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.braleto.waiyuan.R;

public class AssignTeacherActivity$$ViewBinder<T extends AssignTeacherActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the layout lacks this id, so every id here must exist
    // in the inflated layout.
    view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.tvAssignTeacherDep, "field 'tvAssignTeacherDep'");
    target.tvAssignTeacherDep = finder.castView(view, R.id.tvAssignTeacherDep, "field 'tvAssignTeacherDep'");
    view = finder.findRequiredView(source, R.id.llAssignTeacherClass, "field 'llAssignTeacherClass'");
    target.llAssignTeacherClass = finder.castView(view, R.id.llAssignTeacherClass, "field 'llAssignTeacherClass'");
    // The submit view is looked up only to receive a listener, so it has no field and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tvAssignTeacherSubmit, "method 'onClick'");
    view.setOnClickListener(new AssignTeacherClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.topBar = null;
    target.tvAssignTeacherDep = null;
    target.llAssignTeacherClass = null;
  }
}
