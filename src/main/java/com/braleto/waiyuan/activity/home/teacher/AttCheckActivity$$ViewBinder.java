/*
 * Connects AttCheckActivity's top bar, three chooser labels and refreshable list to its fields.
 * Clicks on the three chooser rows all go to one onClick, which tells them apart by the clicked
 * view's id. The rows themselves are not stored, so unbind clears only the five fields.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braleto.waiyuan.R;

public class AttCheckActivity$$ViewBinder implements ButterKnife.ViewBinder<AttCheckActivity> {

  @Override public void bind(ButterKnife.Finder finder, final AttCheckActivity target, Object source) {
    View view;
    target.topBar = finder.castView(finder.findRequiredView(source, R.id.topBar, "field 'topBar'"), R.id.topBar, "field 'topBar'");
    target.tvStudentPlanChoose = finder.castView(finder.findRequiredView(source, R.id.tvStudentPlanChoose, "field 'tvStudentPlanChoose'"), R.id.tvStudentPlanChoose, "field 'tvStudentPlanChoose'");
    target.tvStudentClassChoose = finder.castView(finder.findRequiredView(source, R.id.tvStudentClassChoose, "field 'tvStudentClassChoose'"), R.id.tvStudentClassChoose, "field 'tvStudentClassChoose'");
    // Here the field name differs from the id: R.id.list fills listAttCheck, and the error text
    // uses the field name.
    target.listAttCheck = finder.castView(finder.findRequiredView(source, R.id.list, "field 'listAttCheck'"), R.id.list, "field 'listAttCheck'");
    target.tvAttCheckStatusChoose = finder.castView(finder.findRequiredView(source, R.id.tvAttCheckStatusChoose, "field 'tvAttCheckStatusChoose'"), R.id.tvAttCheckStatusChoose, "field 'tvAttCheckStatusChoose'");
    // The single local is reused for each row, and each listener passes the clicked view p0
    // through so onClick can switch on its id.
    view = finder.findRequiredView(source, R.id.rlStudentPlanChoose, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlStudentClassChoose, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The status row needs no data check before its dialog opens; onClick handles that.
    view = finder.findRequiredView(source, R.id.rlAttCheckStatusChoose, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(AttCheckActivity target) {
    target.topBar = null;
    target.tvStudentPlanChoose = null;
    target.tvStudentClassChoose = null;
    target.listAttCheck = null;
    target.tvAttCheckStatusChoose = null;
  }
}
