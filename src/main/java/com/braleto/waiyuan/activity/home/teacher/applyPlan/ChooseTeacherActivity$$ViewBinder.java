/*
 * Connects the teacher-choice screen's views with ButterKnife. bind fills topBar, the department
 * label and the list, then attaches one listener to the department row and another to the button
 * with id tvChooseStudentAssign. unbind clears the three fields.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.braleto.waiyuan.R;

public class ChooseTeacherActivity$$ViewBinder<T extends ChooseTeacherActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.tvChooseTeacherDep, "field 'tvChooseTeacherDep'");
    target.tvChooseTeacherDep = finder.castView(view, R.id.tvChooseTeacherDep, "field 'tvChooseTeacherDep'");
    // The list id is looked up in this screen's own layout, so it refers to this screen's
    // ListView.
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.rlChooseDep, "method 'onClick'");
    view.setOnClickListener(new ChooseTeacherClickListener(this, target));
    // This button reuses the tvChooseStudentAssign id in this layout; it is found only to attach
    // the second listener and gets no field.
    view = finder.findRequiredView(source, R.id.tvChooseStudentAssign, "method 'onClick'");
    view.setOnClickListener(new ChooseTeacherSecondClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.topBar = null;
    target.tvChooseTeacherDep = null;
    target.list = null;
  }
}
