/*
 * Connects the student-choice screen's views with ButterKnife. bind fills topBar and the list
 * field, and gives the all-check icon and the assign button a separate listener each. unbind
 * clears only the two fields, because the clickable views are not stored.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.braleto.waiyuan.R;

public class ChooseStudentActivity$$ViewBinder<T extends ChooseStudentActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    // Both clickable views are found only to attach listeners; a missing id makes findRequiredView
    // fail during bind.
    view = finder.findRequiredView(source, R.id.ivChooseStudentAllCheck, "method 'onClick'");
    view.setOnClickListener(new ChooseStudentClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvChooseStudentAssign, "method 'onClick'");
    view.setOnClickListener(new ChooseStudentSecondClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.topBar = null;
    target.list = null;
  }
}
